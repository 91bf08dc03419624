/*
 * A contract between presenter and view: the presenter starts the check and runs the update, and
 * the view shows info, progress and error codes.
 */
package cn.ralravik.ota;

public interface OtaContract {

    interface Presenter {

        void start();

        void startOtaUpdate();

    }

    interface View {
        void updateProgress(int total);

        void showOtaUpdateInfo(OtaModel otaModel, String deviceVer);

        void showOtaUpdateError(int errCode);

    }
}
