/*
 * Lists integer ids for string, XML, JSON object and JSON array response kinds.
 */
package com.velvovel.android.common.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DataType {

    public static final int STRING = 1;
    public static final int XML = 2;
    public static final int JSON_OBJECT = 3;
    public static final int JSON_ARRAY = 4;

    /**
     * SOURCE retention drops this annotation after compiling, so it is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

}
