/*
 * Server address constants, where BASE_URL is HTTPS and URL and TEST_URL are plain HTTP.
 */
package com.dalvoza.base.retrofit;

public interface Contact {
    //接口服务器地址
    String  BASE_URL="https://api.example/";
    String  URL="http://server.example/";
    String  TEST_URL="http://server.example/";


}
