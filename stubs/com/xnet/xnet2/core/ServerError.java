// Stand-in for the maker's xnet2 client (not served): the error reply of the server.
package com.xnet.xnet2.core;

/**
 * The body of a reply whose HTTP status is not 2xx: error_id (see ServerConn's codes),
 * error_msg and the name of the field at fault, if any.
 */
public class ServerError {
    public int error_id;
    public String error_msg = "";
    public String error_field = "";

    public ServerError() {
    }

    public ServerError(int error_id, String error_msg) {
        this.error_id = error_id;
        this.error_msg = error_msg;
    }

    public int getError_id() {
        return error_id;
    }

    public void setError_id(int error_id) {
        this.error_id = error_id;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg == null ? "" : error_msg;
    }

    public String getError_field() {
        return error_field;
    }

    public void setError_field(String error_field) {
        this.error_field = error_field == null ? "" : error_field;
    }

    @Override
    public String toString() {
        return "ServerError{error_id=" + error_id + ", error_msg='" + error_msg + "', error_field='" + error_field + "'}";
    }
}
