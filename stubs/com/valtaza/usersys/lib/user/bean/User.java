// Stand-in for the sign-in service's user record: a free account.
package com.valtaza.usersys.lib.user.bean;

public class User {
}
