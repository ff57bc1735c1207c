/*
 * Passes JSONObject values through unchanged in both directions; encoding casts, so any other
 * argument throws ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonConverter implements JsonEncoder, JsonDecoder
{
  
  @Override
  public JSONObject toJsonObject(Object object)
  {
    return (JSONObject) object;
  }
  
  @Override
  public Object fromJsonObject(JSONObject jsonObject)
  {
    return jsonObject;
  }
}
