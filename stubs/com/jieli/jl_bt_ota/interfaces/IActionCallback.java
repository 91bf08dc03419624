// Stand-in for the Jieli OTA SDK's IActionCallback: the answer to one request.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {
    void onSuccess(T result);

    void onError(BaseError error);
}
