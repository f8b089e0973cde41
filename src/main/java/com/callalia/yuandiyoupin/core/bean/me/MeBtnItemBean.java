/*
 * Immutable menu entry: the constructor sets both fields once and only getters follow, so an entry
 * never changes after it is built.
 */
package com.callalia.yuandiyoupin.core.bean.me;

/**
 * 个人中心菜单项：标题与图标（drawable 资源 id）
 */
public class MeBtnItemBean {

    private String title;
    private int icon;

    public MeBtnItemBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
