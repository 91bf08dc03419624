package cn.dradanor.entity;

import java.util.List;

/**
 * Result of the paged face lists (faces.do, faceMore.do, faceLatest.do), read with Gson: the page
 * asked for (from 1), its size, how many faces the list holds in all, and the faces of this page.
 */
public class FaceMoreBaseBean {
    private int pageIndex;
    private int pageSize;
    private int total;
    private List<FaceMoreDetailBean> pageData;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public List<FaceMoreDetailBean> getPageData() {
        return pageData;
    }

    @Override
    public String toString() {
        return "FaceMoreBaseBean{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", total=" + total +
                ", pageData=" + pageData +
                '}';
    }
}
