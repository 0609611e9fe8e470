/*
 * Supplies an ExampleInteractor from ExampleModule.provideExampleInteractor. Each get passes
 * through provideInstance to proxyProvideExampleInteractor and calls the module anew. Nothing in
 * this class caches the result, so reuse depends on whoever holds this factory.
 */
package ru.talberix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talberix.model.interactor.ExampleInteractor;

public final class ExampleModule_ProvideExampleInteractorFactory implements Factory<ExampleInteractor> {
  private final ExampleModule module;

  public ExampleModule_ProvideExampleInteractorFactory(ExampleModule module) {
    this.module = module;
  }

  @Override
  public ExampleInteractor get() {
    return provideInstance(module);
  }

  public static ExampleInteractor provideInstance(ExampleModule module) {
    return proxyProvideExampleInteractor(module);
  }

  public static ExampleModule_ProvideExampleInteractorFactory create(ExampleModule module) {
    return new ExampleModule_ProvideExampleInteractorFactory(module);
  }

  /**
   * A null interactor is rejected with a NullPointerException carrying the fixed message.
   */
  public static ExampleInteractor proxyProvideExampleInteractor(ExampleModule instance) {
    return Preconditions.checkNotNull(instance.provideExampleInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
