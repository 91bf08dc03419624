/*
 * Finds by reflection the ViewModel class named as a type argument of an object's direct generic
 * superclass. For example, for MyActivity extends BaseActivity<Binding, MyVm>, the result is
 * MyVm.class. Only the direct superclass is examined.
 */
package cn.dradanor.utils;

import androidx.lifecycle.AndroidViewModel;

import cn.dradanor.vm.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * 获得该类ViewModel 注意：要对其进行Class比较
     */
    public static <T> Class<T> getViewModel(Object object) {
        // Yields null when no type argument extends AndroidViewModel, or when the match is
        // AndroidViewModel itself or NoViewModel.
        Class<T> tClass = getGenericClass(object.getClass(), AndroidViewModel.class);

        return tClass != null && tClass != AndroidViewModel.class && tClass != NoViewModel.class ? tClass : null;
    }

    /**
     * 获得父类泛型参数中第一个继承自 extendsClass 的类型
     */
    private static <T> Class<T> getGenericClass(Class<?> argClass, Class<?> extendsClass) {
        Type argType = argClass.getGenericSuperclass();
        Class<T> entityClass = null;
        if (argType != null && argType instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) argType).getActualTypeArguments();

            for (Type type : types) {
                // Each type argument must be a plain class: an argument such as List<String> is
                // not a Class, so this cast throws ClassCastException.
                entityClass = (Class<T>) type;

                if (extendsClass.isAssignableFrom(entityClass)) {
                    return entityClass;
                }
            }
        }

        return null;
    }
}
