// Stand-in for Sophix (Aliyun hot fix, com.taobao.sophix.SophixEntry), which no registry serves:
// put on a nested class of the stub application, it names the real application class.
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<? extends Application> value();
}
