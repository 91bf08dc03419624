/*
 * Holds one item name, null until set, read and written through a getter and setter.
 */
package cn.ralravik.entity;

public class AccountEntity {
    String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
