package cn.ralravik.entity;

import cn.ralravik.HomeHistory.HistoryDataActivity;

/**
 * Payload of a history bar entry: the duration behind the bar (sport duration or sleep time) and
 * the kind of data the bar shows, read back by the marker views.
 */
public class BarExtraData {
    private long duration;
    private HistoryDataActivity.DataType dataType;

    public BarExtraData(long duration, HistoryDataActivity.DataType dataType) {
        this.duration = duration;
        this.dataType = dataType;
    }

    public long getDuration() {
        return duration;
    }

    public HistoryDataActivity.DataType getDataType() {
        return dataType;
    }
}
