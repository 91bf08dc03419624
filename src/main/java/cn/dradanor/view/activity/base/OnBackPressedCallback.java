package cn.dradanor.view.activity.base;

/**
 * 用于自定义处理 {@link android.app.Activity} 页面返回操作的类，用于判断当前页面如何处理返回请求，如果可以处理，则返回true，否则返回false。
 */
public interface OnBackPressedCallback {
    /**
     * 当调用 {@link android.app.Activity#onBackPressed()} 时使用此方法，判断当前页面是否可以处理此返回事件。
     *
     * @return 当返回true，则表示已处理此返回事件，否则交由下一个处理器或系统处理此返回事件。
     */
    boolean handleOnBackPressed();
}
