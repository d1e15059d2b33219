package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (AndroidX lifecycle, AAR only): an owner's view models, one per class.
 */
public class ViewModelStore {

    final Map<String, ViewModel> models = new HashMap<>();
}
