// Stand-in for the maker's xnet2 client (not served): posted on EventBus when the server refuses the token because the account logged in elsewhere.
package com.xnet.xnet2.bean;

public class KickOffBean {
}
