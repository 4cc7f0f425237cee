/*
 * Pairs a multi-radio enabled flag with a radio list; the constructor keeps the given list itself
 * and does not copy it.
 */
package unnamed;

import java.util.List;

public class MultiRadioModel {
  private final boolean enabled;
  public final List<RadioModel> radios;

  public MultiRadioModel(boolean enabled, List<RadioModel> radios) {
    this.enabled = enabled;
    this.radios = radios;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
