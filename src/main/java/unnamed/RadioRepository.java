/*
 * Eagerly created singleton that reads config.json and radios.json from the app's files directory.
 * Each file is first copied there from the assets if no copy exists yet. loadConfig also copies
 * background.png in the same way, and loadRadios replaces the radio list. Load failures are
 * printed, not thrown. The flag getters return false whenever config is null.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class RadioRepository {
  private static final RadioRepository INSTANCE = new RadioRepository();
  private ConfigModel config;
  private List<RadioModel> radios = new ArrayList<>();

  public static RadioRepository getInstance(Context context) {
    // Every caller gets the same instance, which is created when the class loads.
    return INSTANCE;
  }

  public File getDataDirectory(Context context) {
    return context.getFilesDir();
  }

  /**
   * Copies the asset only when no file of that name exists yet, so later edits to the copy persist
   * and a changed asset is not picked up. If the asset is missing, open throws IOException and
   * nothing is copied.
   */
  private File dataFile(Context context, String name) throws IOException {
    File file = new File(getDataDirectory(context), name);
    if (!file.exists()) {
      try (InputStream in = context.getAssets().open(name)) {
        Files.copy(in, file.toPath());
      }
    }
    return file;
  }

  private String read(Context context, String name) throws IOException {
    // new String without a charset decodes the bytes with the platform default charset.
    return new String(Files.readAllBytes(dataFile(context, name).toPath()));
  }

  public void loadConfig(Context context) {
    // Cleared first, so a failed load leaves config null rather than keeping the previous config.
    config = null;
    try {
      config = new ConfigModel(read(context, "config.json"));
      // Only makes sure the background copy exists. A failure here comes after config was set, so
      // config is kept.
      dataFile(context, "background.png");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void loadRadios(Context context) {
    List<RadioModel> loaded = new ArrayList<>();
    try {
      JSONArray array = new JSONArray(read(context, "radios.json"));
      for (int i = 0; i < array.length(); i++) loaded.add(new RadioModel(array.getJSONObject(i).getString("name")));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Assigned even after an exception. With three entries where the second has no name, getString
    // throws and the list keeps only the first entry.
    radios = loaded;
  }

  public ConfigModel getConfig() {
    return config;
  }

  public boolean isSingleRadio() {
    // False when config failed to load or has no single_radio key, because optBoolean gives false
    // for a missing key.
    return config != null && config.optBoolean("single_radio");
  }

  public RadioModel getSingleRadio() {
    // Null when loading produced no radios.
    return radios.isEmpty() ? null : radios.get(0);
  }

  public MultiRadioModel getMultiRadio() {
    // Builds a new model on each call, and it shares the repository's current list.
    return new MultiRadioModel(config != null && config.optBoolean("multi_radio"), radios);
  }
}
