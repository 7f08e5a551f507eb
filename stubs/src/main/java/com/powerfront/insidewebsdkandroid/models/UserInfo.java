// Stand-in for the Powerfront Inside web SDK (com.powerfront.insidewebsdkandroid.models.UserInfo), not served by any registry.
// The app's one caller passes (null, null): no user details are shared with the chat.
package com.powerfront.insidewebsdkandroid.models;

public class UserInfo {
    private final String name;
    private final String email;

    public UserInfo(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
