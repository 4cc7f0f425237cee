package unnamed;

import android.view.View;

public class BindingUtils {
  public static <T> T findViewAsType(View source, int id, String who, Class<T> type) {
    View view = source.findViewById(id);
    if (!type.isInstance(view)) {
      throw new IllegalStateException(who + " is not a " + type.getSimpleName());
    }
    return type.cast(view);
  }
}
