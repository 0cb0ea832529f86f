/*
 * On creation, configures Piwik tracking from a stored mode and then sets up image loading. Screen
 * density and version name are read once up front and, with the image-loading flag, attached as
 * three indexed values in modes "1" and "2". An OkHttp client with a header-rewriting interceptor,
 * a disk cache configuration placed in the external cache directory, and an image pipeline
 * configuration that combines both are built in that order and handed to the last call.
 */
package net.pellano.lamaille;

import android.content.Context;

import com.facebook.common.d.l;
import com.facebook.imagepipeline.f.h;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.piwik.sdk.b_2;
import org.piwik.sdk.c_2;
import org.piwik.sdk.d_2;
import org.piwik.sdk.f;

public class LaMaille extends d_2 {


    Context context;


    @Override
    public final String a() {
        return "https://tracker.example/";
    }

    @Override
    public final Integer b() {
        return 5;
    }

    @Override
    public void onCreate() {


        super.onCreate();
        String sdens;
        String versname;
        context = getApplicationContext();
        c().d_4.j = true;


        sdens = String.valueOf(AppUtils.getScreenDensity(context));
        versname = String.valueOf(AppUtils.getVersionName(context));
        // Modes "1" and "2" differ only in the network constant passed (WIFI_ONLY versus ALWAYS);
        // mode "0" passes true instead of false and -1 instead of 30000, and builds no track and
        // no indexed values. Any other string matches no case, so tracking setup is skipped while
        // image setup still runs.
        switch (AppUtils.getTrackingMode(context)) {

            case "0":
                c_2.a(this).a(true);

                c().a(org.piwik.sdk.a.a_2.ALWAYS);
                c().d_4.b();

                c().a(-1L);
                break;

            case "1":

                c_2.a(this).a(false);
                c().a(org.piwik.sdk.a.a_2.WIFI_ONLY);
                c().a(30000L);
                f.b_2 trackBuilder = new f().b();
                trackBuilder.a = b_2.a_2.b;
                trackBuilder.a(c());
                c().a(1, "loadImages", String.valueOf(AppUtils.canLoadImages(context)));
                c().a(2, "screenDensity", sdens);
                c().a(3, "appVersion", versname);

                break;
            case "2":

                c_2.a(this).a(false);


                c().a(org.piwik.sdk.a.a_2.ALWAYS);
                c().a(30000L);
                f.b_2 trackBuilder2 = new f().b();
                trackBuilder2.a = b_2.a_2.b;
                trackBuilder2.a(c());
                c().a(1, "loadImages", String.valueOf(AppUtils.canLoadImages(context)));
                c().a(2, "screenDensity", sdens);
                c().a(3, "appVersion", versname);
                break;
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Every request sent through client carries these User-Agent and Accept values.
        clientBuilder.interceptors().add(new Interceptor() {
            @Override
            public final Response intercept(final Interceptor.Chain chain) throws IOException {
                // header() replaces any User-Agent already set, while addHeader() appends an
                // Accept header alongside any existing one.
                return chain.proceed(chain.request().newBuilder()
                        .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.143 Safari/537.36 LaMaille/1.1")
                        .addHeader("Accept", "image/webp,image/*,*/*;q=0.8")
                        .build());
            }
        });
        OkHttpClient client = clientBuilder.build();
        com.facebook.b.b.c_2.a_2 cacheConfigBuilder = com.facebook.b.b.c_2.a(context);
        // getExternalCacheDir() can return null when shared storage is unavailable, and that value
        // is passed on as is.
        cacheConfigBuilder.c = l.a(context.getExternalCacheDir());
        cacheConfigBuilder.b = "images";
        cacheConfigBuilder.d = 104857600L;
        cacheConfigBuilder.e = 26214400L;
        cacheConfigBuilder.f = 5242880L;
        cacheConfigBuilder.a = 3;
        cacheConfigBuilder.k = true;
        com.facebook.b.b.c_2 cacheConfig = cacheConfigBuilder.a();
        h.a_2 pipelineConfigBuilder = h.a(context);
        pipelineConfigBuilder.n = new com.facebook.imagepipeline.b.a.a_2(client);
        pipelineConfigBuilder.l = cacheConfig;
        pipelineConfigBuilder.f = true;
        // The pipeline configuration embeds both the client and the cache configuration, so both
        // must be built before this point.
        h pipelineConfig = pipelineConfigBuilder.a();
        com.facebook.d.b.b_2.b();
        com.facebook.d.a.a.a_2.a(context, pipelineConfig);
    }
}
