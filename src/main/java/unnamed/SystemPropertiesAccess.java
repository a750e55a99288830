/*
 * Looks up android.os.SystemProperties.get(String, String) by reflection once, when the class
 * loads, and also probes three typed getters.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesAccess {
    public static final Method getMethod;

    static {
        Method method = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            method = cls.getMethod("get", String.class, String.class);
            cls.getMethod("getInt", String.class, int.class);
            cls.getMethod("getLong", String.class, long.class);
            cls.getMethod("getBoolean", String.class, boolean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getMethod = method;
    }
}
