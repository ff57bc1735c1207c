package unnamed;

import org.json.JSONObject;

/**
 * Turns a JSON form back into its object.
 */
public interface JsonDecoder
{
  Object fromJsonObject(JSONObject jsonObject);
}
