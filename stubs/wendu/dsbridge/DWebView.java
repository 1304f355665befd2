// Stand-in for DSBridge (wendu.dsbridge): a WebView that lets the page call the Java objects registered under a namespace.
// The page calls _dsbridge.call("namespace.method", '{"data":…,"_dscbstub":"cb"}'); a method taking (arg) answers at
// once, one taking (arg, CompletionHandler) answers later through cb(answer) in the page.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return callJava(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** A null namespace is the default one: its methods are called by their bare name. */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    private String callJava(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
        String name = methodName.substring(dot + 1);
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
            final String callback = args.optString("_dscbstub", null);
            Object data = args.opt("data");
            Method method = target == null ? null : findMethod(target.getClass(), name);
            if (method == null) return result.toString();
            method.setAccessible(true);
            if (method.getParameterTypes().length == 2) {
                CompletionHandler<Object> handler = retValue -> {
                    if (callback == null) return;
                    try {
                        String answer = new JSONObject().put("data", retValue).toString();
                        post(() -> evaluateJavascript("try{window['" + callback + "'](" + answer + ".data);"
                                + "delete window['" + callback + "'];}catch(e){}", null));
                    } catch (JSONException ignored) {
                    }
                };
                method.invoke(target, data, handler);
                result.put("code", 0);
            } else {
                result.put("data", method.invoke(target, data));
                result.put("code", 0);
            }
        } catch (Exception e) {
            // a bad argument or a failing method answers code -1, as for an unknown method
        }
        return result.toString();
    }

    /**
     * Any first parameter type matches here, whereas DSBridge looks the method up with an Object
     * first parameter, with or without a CompletionHandler.
     */
    private static Method findMethod(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                    && (params.length == 1 || params.length == 2 && params[1] == CompletionHandler.class)) {
                return method;
            }
        }
        return null;
    }
}
