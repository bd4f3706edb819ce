package com.androidnetworking.gsonparserfactory;

import com.google.gson.Gson;

/**
 * Stand-in for the networking library's Gson parser factory (the library is not served here).
 */
public final class a {
    public final Gson a;

    public a(Gson gson) {
        this.a = gson;
    }
}
