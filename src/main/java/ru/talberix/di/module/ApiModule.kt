/*
 * Dagger module that turns the Retrofit instance into a VsTeh API implementation.
 */
package ru.talberix.di.module

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.talberix.model.network.VsTeh

@Module(includes = [RetrofitModule::class])
class ApiModule {
    /**
     * Unscoped, so each injection asks Retrofit for a new proxy.
     */
    @Provides
    fun provideApi(retrofit: Retrofit): VsTeh =
        retrofit.create(VsTeh::class.java)
}
