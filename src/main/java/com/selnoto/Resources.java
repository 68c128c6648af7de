package com.selnoto;

/**
 * Root of the string-key interfaces; touchscreen.Resources adds the keys its screens use.
 */
public interface Resources {
}
