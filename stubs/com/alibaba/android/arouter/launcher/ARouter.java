// Stand-in for ARouter (com.alibaba:arouter-api), whose init scans the app's dex files for the route
// tables; this host has no dex files. init() finds the root tables (ARouter$$Root$$*) in the routes
// package on the class path instead, and loads each group's table the first time one of its paths
// is asked for. navigation() starts the mapped activity with the postcard's extras; a path with no
// route is logged and starts nothing.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String ROOT_PREFIX = "ARouter$$Root$$";

    private static final ARouter instance = new ARouter();
    private static boolean logOpen;
    private static boolean debugOpen;
    private static volatile boolean initDone;
    private static Context context;

    private final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ARouter() {
    }

    public static synchronized void openLog() {
        logOpen = true;
    }

    public static synchronized void openDebug() {
        debugOpen = true;
    }

    public static void init(Application application) {
        context = application;
        synchronized (instance) {
            instance.groupsIndex.clear();
            instance.routes.clear();
            for (String name : rootClassNames()) {
                try {
                    ((IRouteRoot) Class.forName(name).newInstance()).loadInto(instance.groupsIndex);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to load route root " + name, e);
                }
            }
        }
        initDone = true;
        if (logOpen) {
            Log.i(TAG, "ARouter init over, groups " + instance.groupsIndex.keySet());
        }
    }

    public static ARouter getInstance() {
        if (!initDone) {
            // ARouter throws its own InitException here; this stub throws IllegalStateException
            // instead.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            // ARouter throws its HandlerException for a null or empty path; this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        int end = path.indexOf('/', 1);
        String group = path.startsWith("/") && end > 1 ? path.substring(1, end) : null;
        // ARouter rejects a path it can't take a group from, but this stub only logs it and still
        // builds a postcard with a null group, so find never loads a table for it and navigation
        // reports no route.
        if (group == null) {
            Log.e(TAG, "Failed to extract default group! The path must start with '/' and contain more than 2 '/': " + path);
        }
        return new Postcard(path, group);
    }

    public Object navigation(final Postcard postcard) {
        RouteMeta meta = find(postcard);
        // Only activity routes are served here: a fragment or provider route counts as unmatched
        // and gives null, where ARouter would return the fragment or the provider instance.
        if (meta == null || meta.getType() != RouteType.ACTIVITY) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "], Group = [" + postcard.getGroup() + "]");
            if (debugOpen) {
                Toast.makeText(context, "There's no route matched!\n Path = [" + postcard.getPath() + "]\n Group = ["
                        + postcard.getGroup() + "]", Toast.LENGTH_LONG).show();
            }
            return null;
        }
        final Intent intent = new Intent(context, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(intent);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(intent);
                }
            });
        }
        return null;
    }

    private synchronized RouteMeta find(Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null && postcard.getGroup() != null) {
            Class<? extends IRouteGroup> groupClass = groupsIndex.remove(postcard.getGroup());
            if (groupClass != null) {
                try {
                    groupClass.newInstance().loadInto(routes);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to load route group " + groupClass.getName(), e);
                }
                meta = routes.get(postcard.getPath());
            }
        }
        return meta;
    }

    /** The root tables' class names, from each class path entry that holds the routes package. */
    private static List<String> rootClassNames() {
        List<String> names = new ArrayList<>();
        String dir = ROUTES_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = ARouter.class.getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                List<String> files = new ArrayList<>();
                if ("jar".equals(url.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                            files.add(entry.substring(dir.length() + 1));
                        }
                    }
                } else if ("file".equals(url.getProtocol())) {
                    String[] list = new File(url.toURI()).list();
                    if (list != null) {
                        for (String file : list) {
                            files.add(file);
                        }
                    }
                }
                for (String file : files) {
                    if (file.startsWith(ROOT_PREFIX) && file.endsWith(".class")) {
                        names.add(ROUTES_PACKAGE + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to find the route tables", e);
        }
        return names;
    }
}
