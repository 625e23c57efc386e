package com.belvelix.ogm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the OriginMobile service: initialize() accepts the context and modules, starts no
 * service, and reports success at once with an instance that gives the context, a main-thread
 * executor and a background scheduled executor (a Guava ListeningScheduledExecutorService).
 */
public final class OriginMobile {
    private final Context context;
    private final Executor foreground;
    private final ScheduledExecutorService background;

    private OriginMobile(Context context) {
        this.context = context;
        Handler main = new Handler(Looper.getMainLooper());
        this.foreground = main::post;
        this.background = MoreExecutors.listeningDecorator(Executors.newScheduledThreadPool(2,
                new ThreadFactoryBuilder().setDaemon(true).setNameFormat("ogm-background-%d").build()));
    }

    public static Initializer initializer() {
        return new Initializer();
    }

    public Context context() {
        return context;
    }

    public Executor foreground() {
        return foreground;
    }

    public ScheduledExecutorService background() {
        return background;
    }

    /** A module handed to {@link Initializer#addModule}. */
    public interface ModuleProvider {}

    public interface InitializationCallback {
        void onInitialized(OriginMobile mobile, Throwable error);
    }

    public static final class Initializer {
        private Context context;

        public Initializer context(Context context) {
            this.context = context;
            return this;
        }

        /** Modules are accepted and not run: there is no service here. */
        public Initializer addModule(ModuleProvider module) {
            return this;
        }

        public void initialize(InitializationCallback callback) {
            callback.onInitialized(new OriginMobile(context), null);
        }
    }
}
