/*
 * Contract pairing a view that displays battery level and connection state with a presenter that
 * feeds it.
 */
package cn.ralravik.Equipment;

public interface EquipmentContract {
    interface View {
        void showBattery(int b);
        void showConnectState(int s);
    }

    interface Presenter {
        public void start();
        public void handleBleRecvBattery(int b);
        public void handleBleRecvConnectState(int state);
    }
}
