// Working replacement for OkGo 3: download progress; fraction runs from 0 to 1.
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
}
