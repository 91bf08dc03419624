package cn.com.solsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;


import cn.dradanor.entity.SportType;
import cn.dradanor.utils.ECGDataParse;
import cn.dradanor.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import cn.dradanor.utils.HomePageShowBaseDevSystemIdUtils;
import cn.dradanor.utils.share.UriUtils;
import cn.dradanor.vm.V2GpsSportRecordVM;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first commit's code reading its texts, pictures and assets through R and the AssetManager. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keptIdResolvesToItsText() {
        assertEquals(0x7f120032, R.string.CE_Height);
        assertEquals("Height", app.getString(0x7f120032));
    }

    @Test
    public void sportTypeListReadsStringsAndMipmaps() {
        SportType ride = new V2GpsSportRecordVM(app).sportTypeFromDev.get(0);
        assertEquals(2, ride.type);
        assertEquals(app.getString(R.string.sport_type_cycling_outdoor), ride.name);
        assertNotNull(app.getDrawable(ride.icon));
        assertNotNull(app.getDrawable(ride.iconBlack));
    }

    @Test
    public void gpsSportConfigFromAssetsFallsBackToTypeTwo() {
        GpsSportTypeConfigUtils configs = GpsSportTypeConfigUtils.getInstance(app);
        assertEquals(5, configs.getSensorConfigs(5).getSportType());
        assertEquals(2, configs.getTestInterfaceDisplay(999).getSportType());
    }

    @Test
    public void interfaceConfigByCustomIdFallsBackToFirstEntry() {
        HomePageShowBaseDevSystemIdUtils configs = new HomePageShowBaseDevSystemIdUtils(app);
        assertEquals(240, configs.getByCustomId(33).getEquipment().getMsgLength());
        assertEquals(0, configs.getByCustomId(7).getCustomId());
    }

    @Test
    public void ecgSampleParsesFromAssets() {
        assertEquals(3749, new ECGDataParse(app).getValues().length);
    }

    @Test
    public void fileProviderGivesContentUri() throws Exception {
        cn.dradanor.view.activity.WorkoutScreensTest.freshFileProvider();
        File file = new File(app.getFilesDir(), "share.png");
        assertNull(UriUtils.getUriFromFile(app, file.getPath()));
        file.createNewFile();
        Uri uri = UriUtils.getUriFromFile(app, file.getPath());
        assertEquals("content://cn.com.ywatch.ydFileProvider/files/share.png", uri.toString());
    }
}
