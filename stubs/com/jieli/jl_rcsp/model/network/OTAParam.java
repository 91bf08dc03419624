// Stand-in for the Jieli RCSP SDK's OTAParam: the path of the upgrade file.
package com.jieli.jl_rcsp.model.network;

public class OTAParam {
    private final String path;

    public OTAParam(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
