package unnamed;

import org.json.JSONObject;

/**
 * Turns an object into its JSON form.
 */
public interface JsonEncoder
{
  JSONObject toJsonObject(Object object);
}
