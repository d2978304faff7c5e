package com.zennevel.utils;

/**
 * <pre>
 *     desc   : 密码加密：与登录接口相同的加盐 MD5，服务端按同一规则比对
 * </pre>
 */
public class PasswordUtils {

    public static String encode(String password) {
        return Md5Utils.MD5AddSalt(AppUtils.emptyToBlank(password));
    }
}
