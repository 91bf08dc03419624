package cn.dradanor.entity;

import java.util.List;
import java.util.Map;

/**
 * Result of homefaces.do (read with Gson): the store's faces grouped by category id ("0" to "7").
 */
public class FaceMoreDetailListBean {
    private Map<String, List<FaceMoreDetailBean>> pageData;

    public Map<String, List<FaceMoreDetailBean>> getPageData() {
        return pageData;
    }

    public void setPageData(Map<String, List<FaceMoreDetailBean>> pageData) {
        this.pageData = pageData;
    }

    @Override
    public String toString() {
        return "FaceMoreDetailListBean{" +
                "pageData=" + pageData +
                '}';
    }
}
