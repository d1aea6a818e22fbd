package app.auth.network;

import com.google.gson.JsonObject;

import g.b.i;
import g.b.m;
import g.b.s;

import java.util.Map;

/**
 * Callers supply the endpoint and all three maps on every call.
 */
public interface LoginService {
    @g.b.d_2
    @m
    g.b_2<JsonObject> login(@g.b.v String endpoint, @s Map<String, String> options, @i Map<String, String> header, @g.b.c_2 Map<String, String> params);
}
