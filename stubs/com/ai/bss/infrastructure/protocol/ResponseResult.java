// Stand-in for the maker's infrastructure library, which can't be had: only what the controller calls.
package com.ai.bss.infrastructure.protocol;

public class ResponseResult {

    private final Object data;

    private ResponseResult(Object data) {
        this.data = data;
    }

    public static ResponseResult sucess(Object data) {
        return new ResponseResult(data);
    }

    public static ResponseResult sucess() {
        return new ResponseResult(null);
    }

    public boolean isSuccess() {
        return true;
    }

    public Object getData() {
        return data;
    }
}
