/*
 * Dagger module that builds the network stack in order. One Gson feeds the converter factory. The
 * OkHttpClient adds the saved token and turns API error bodies into exceptions. The
 * Retrofit.Builder joins these with RxJava2 call adapters, and provideRetrofit builds from it.
 * Every provider is @Singleton, so each object is made once per component.
 */
package ru.talberix.di.module

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.talberix.AppConstants
import ru.talberix.model.data.APIError
import ru.talberix.model.exception.InternetException
import ru.talberix.utils.service.SettingsService

@Module
class RetrofitModule {
    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()

    @Singleton
    @Provides
    fun provideConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    /**
     * Sends the saved order as Authorization, and turns an unsuccessful answer whose body is an
     * APIError into an InternetException with its message.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(settingsService: SettingsService, context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                val token = settingsService.authToken
                // An empty token sends no Authorization header at all, rather than an empty one.
                if (token.isNotEmpty()) {
                    request.header("Authorization", token)
                }
                val response = chain.proceed(request.build())
                if (!response.isSuccessful) {
                    // peekBody reads a copy of the body, with Long.MAX_VALUE setting no size
                    // limit. If the body is not an APIError, the response goes on with its body
                    // still unread for Retrofit.
                    val apiError = try {
                        Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), APIError::class.java)
                            ?.apply { convertToMessage(context) }
                    } catch (e: RuntimeException) {
                        // Non-JSON bodies make Gson throw a RuntimeException. Those, and empty
                        // bodies (fromJson gives null), let the original response through.
                        null
                    }
                    if (apiError != null) {
                        // The response is not returned, so it is closed here to release the
                        // connection before throwing.
                        response.close()
                        // InternetException is an IOException, which OkHttp hands to the call, so
                        // the Single fails with it. For example, a 404 with
                        // {"statusCode":404,"messages":["Order not found"]} fails with "Order not
                        // found".
                        throw InternetException(apiError.message())
                    }
                }
                response
            }
            .build()

    /**
     * The system property api.url, where set, points the app at another backend than HOST_API.
     */
    @Singleton
    @Provides
    fun provideRetrofitBuilder(converterFactory: Converter.Factory, okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(System.getProperty("api.url") ?: AppConstants.HOST_API)

    @Singleton
    @Provides
    fun provideRetrofit(builder: Retrofit.Builder): Retrofit = builder.build()
}
