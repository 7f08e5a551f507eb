// Stand-in for the Powerfront Inside web SDK (com.powerfront.insidewebsdkandroid.models.ChatType), not served by any registry.
package com.powerfront.insidewebsdkandroid.models;

public enum ChatType {
    Product
}
