/*
 * Maps each delegated view class to the presenter binders Moxy should use for it, filled once in a
 * static block. getPresenterBinders is only a map lookup.
 */
package com.arellomobile.mvp;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.talberix.ui.activity.auth.LoginActivity;
import ru.talberix.ui.activity.auth.LoginActivity$$PresentersBinder;
import ru.talberix.ui.activity.main.MainActivity;
import ru.talberix.ui.activity.main.MainActivity$$PresentersBinder;

/**
 * Written by hand, as moxy-compiler would generate it: Moxy asks it for each class's presenter
 * binders. No view states or strategies are generated, so those answers are null.
 */
public final class MoxyReflector {
  /**
   * Keyed by exact class, so a subclass of LoginActivity or MainActivity gets null, not its
   * parent's binders.
   */
  private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();

  static {
    // One binder per activity, created when the class loads. singletonList makes each list
    // unmodifiable.
    sPresenterBinders.put(LoginActivity.class, Collections.<Object>singletonList(new LoginActivity$$PresentersBinder()));
    sPresenterBinders.put(MainActivity.class, Collections.<Object>singletonList(new MainActivity$$PresentersBinder()));
  }

  public static List<Object> getPresenterBinders(Class<?> delegated) {
    return sPresenterBinders.get(delegated);
  }

  public static Object getViewState(Class<?> presenterClass) {
    return null;
  }

  public static Object getStrategy(Class<?> strategyClass) {
    return null;
  }
}
