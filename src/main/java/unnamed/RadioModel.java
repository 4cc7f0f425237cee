/*
 * Radio entry that holds only a name, fixed at construction.
 */
package unnamed;

public class RadioModel {
  private final String name;

  public RadioModel(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
