/*
 * A parsed config JSON object with getters for the ad settings. Malformed JSON fails in the
 * constructor with JSONException. Each getter uses optString, so a missing key gives an empty
 * string instead of throwing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigModel extends JSONObject {
  public ConfigModel(String json) throws JSONException {
    super(json);
  }

  public String getAdSource() {
    return optString("ad_source");
  }

  public String getPublisherId() {
    return optString("publisher_id");
  }

  public String getBannerUnitId() {
    return optString("banner_id");
  }

  public String getNativeBannerId() {
    return optString("native_banner_id");
  }

  public String getBackScreenType() {
    return optString("back_screen_type");
  }
}
