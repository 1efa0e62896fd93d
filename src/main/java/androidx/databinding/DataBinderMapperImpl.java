package androidx.databinding;

/**
 * The app-level mapper a Gradle data-binding build generates, which DataBindingUtil creates as its
 * default mapper. It merges the module mappers of this tree (each package's DataBinderMapperImpl),
 * registered by package name so that a module mapper that is not in the build is skipped;
 * MergedDataBinderMapper loads them on the first lookup it cannot answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper("com.hihonor.servicecardcenter");
    addMapper("com.dorbebex.noticeview");
    addMapper("com.hihonor.express");
    addMapper("com.hihonor.hosmananger");
    addMapper("com.hihonor.servicecardcenter.appconfig");
    addMapper("com.hihonor.servicecardcenter.commonmodel");
    addMapper("com.hihonor.servicecardcenter.commonui");
    addMapper("com.hihonor.servicecardcenter.contract");
    addMapper("com.hihonor.servicecardcenter.contracts.appconfig");
    addMapper("com.hihonor.servicecardcenter.contracts.floor");
    addMapper("com.hihonor.servicecardcenter.contracts.tracker");
    addMapper("com.hihonor.servicecardcenter.eventreport");
    addMapper("com.hihonor.servicecardcenter.feature.account");
    addMapper("com.hihonor.servicecardcenter.feature.allservice");
    addMapper("com.hihonor.servicecardcenter.feature.appconfig");
    addMapper("com.hihonor.servicecardcenter.feature.banner");
    addMapper("com.hihonor.servicecardcenter.feature.cardservice");
    addMapper("com.hihonor.servicecardcenter.feature.cardshelf");
    addMapper("com.hihonor.servicecardcenter.feature.ebook");
    addMapper("com.hihonor.servicecardcenter.feature.express");
    addMapper("com.hihonor.servicecardcenter.feature.fastapp");
    addMapper("com.hihonor.servicecardcenter.feature.floor");
    addMapper("com.hihonor.servicecardcenter.feature.grs");
    addMapper("com.hihonor.servicecardcenter.feature.kingkong");
    addMapper("com.hihonor.servicecardcenter.feature.mainpage");
    addMapper("com.hihonor.servicecardcenter.feature.monitorlink");
    addMapper("com.hihonor.servicecardcenter.feature.news");
    addMapper("com.hihonor.servicecardcenter.feature.oobe");
    addMapper("com.hihonor.servicecardcenter.feature.person");
    addMapper("com.hihonor.servicecardcenter.feature.privacyprotocol");
    addMapper("com.hihonor.servicecardcenter.feature.push");
    addMapper("com.hihonor.servicecardcenter.feature.recommendcard");
    addMapper("com.hihonor.servicecardcenter.feature.search");
    addMapper("com.hihonor.servicecardcenter.feature.servicecard");
    addMapper("com.hihonor.servicecardcenter.feature.smallgame");
    addMapper("com.hihonor.servicecardcenter.feature.subject");
    addMapper("com.hihonor.servicecardcenter.switches");
    addMapper("com.hihonor.servicecardcenter.taskreport");
    addMapper("com.hihonor.servicecardcenter.tracker");
    addMapper("com.hihonor.servicecenter.image");
    addMapper("com.hihonor.servicecore.recommendcard");
    addMapper("com.hihonor.servicecore.reddot");
  }
}
