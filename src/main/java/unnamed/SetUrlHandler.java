package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.DataSharingActivity;

public final class SetUrlHandler extends bw3 implements ef2 {
    public final DataSharingActivity activity;

    public SetUrlHandler(DataSharingActivity dataSharingActivity) {
        super(1);
        this.activity = dataSharingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        id3.g(str, "url");
        DataSharingActivity dataSharingActivity = this.activity;
        dataSharingActivity.baseUrl = str;
        DataSharingActivity.refreshUrl(dataSharingActivity);
        return ct7.a;
    }
}
