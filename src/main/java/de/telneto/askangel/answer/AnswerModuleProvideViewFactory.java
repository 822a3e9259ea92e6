/*
 * Adapts AnswerModule.provideView to an AnswerView provider: the module is called again on each
 * get(), and a null result becomes a NullPointerException.
 */
package de.telneto.askangel.answer;

import dagger.internal.Factory;

public final class AnswerModuleProvideViewFactory implements Factory<AnswerView> {
  private final AnswerModule module;

  public AnswerModuleProvideViewFactory(AnswerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public AnswerView get() {
    return provideView();
  }

  public AnswerView provideView() {
    // Nothing is cached here; DaggerAnswerComponent wraps this factory in DoubleCheck.
    AnswerView provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AnswerView> create(AnswerModule module) {
    return new AnswerModuleProvideViewFactory(module);
  }
}
