/*
 * Flattens a bean into a map by reflection, walking from its own class up through each superclass
 * below Object and reading every declared instance field.
 */
package com.zalrara.jyb.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class BeanUtil {

    /**
     * Turns a bean into a request map: one entry per non-static field that is not null, under the
     * field's name.
     */
    public static Map<String, Object> convertToMap(Object bean) {
        Map<String, Object> map = new HashMap<>(16);
        // When a subclass and a superclass both declare a field with the same name, the superclass
        // is read later, so its non-null value overwrites the subclass's entry.
        for (Class<?> cls = bean.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    if (value != null) {
                        map.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}
