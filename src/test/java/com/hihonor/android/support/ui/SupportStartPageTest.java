package com.hihonor.android.support.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hihonor.android.support.R;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.bean.SupportReq;
import com.hihonor.android.support.global.UserInfo;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Help and feedback as the mine page opens it: SupportSDK.init with the app's request, then
 * SupportSDK.launchSdk from the page's activity. The start page loads its function config from the
 * support server (the stand-in) and hands on to the help home page, or to the YoYo page when the
 * config enables it. Runs in name order: the SDK keeps its loaded config in static fields.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class SupportStartPageTest {
    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    /** Launches the SDK for {@code country} against the stand-in serving {@code data}; returns the page the start page opens. */
    private static Intent launch(File data, String country) throws Exception {
        // Any free port: the SDK is given the server address in its request.
        try (StubServer server = StubServer.start(data, 0)) {
            SupportReq req = new SupportReq.Builder().setAppCode("servicecenter").setAppKey("key").setCountryCode(country)
                    .setLanguageCode("zh-cn").setDefaultLanguageCode("zh-cn").setSupportServerUrl(server.baseUrl())
                    .setHaSdkServer(server.baseUrl()).build();
            SupportSDK.init(req, RuntimeEnvironment.getApplication());
            assertTrue(SupportSDK.alreadyInit());
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            SupportSDK.launchSdk(host, false);
            Intent start = Shadows.shadowOf(host).getNextStartedActivity();
            assertEquals(SupportStartActivity.class.getName(), start.getComponent().getClassName());

            ActivityController<SupportStartActivity> controller = Robolectric.buildActivity(SupportStartActivity.class, start).setup();
            SupportStartActivity page = controller.get();
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                next = Shadows.shadowOf(page).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(100);
                }
            }
            assertTrue(page.isFinishing());
            String path = server.takeRequest().getPath();
            if (path.equals("/auth/verification")) {
                // Once a user is set (pagesOpenFromEachOther), the start page also checks the user's token.
                path = server.takeRequest().getPath();
            }
            assertEquals("/config?appCode=servicecenter&version=0&countryCode=" + country, path);
            controller.pause().stop().destroy();
            return next;
        }
    }

    /** With no config on the server the start page opens the help home page. */
    @Test
    public void helpHomeWithoutConfig() throws Exception {
        Intent next = launch(Files.createTempDirectory("support").toFile(), "CN");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A category on the home page opens its problem list, which asks the knowledge server for that category's questions. */
    @Test
    public void categoryOpensItsProblemList() throws Exception {
        File kb = Files.createTempDirectory("knowledge").toFile();
        new File(kb, "knowledge").mkdirs();
        Files.write(new File(kb, "knowledge/findCategory.json").toPath(),
                "{\"returnCode\":\"0\",\"rList\":[{\"productCategoryCode\":\"C7\",\"productCategoryName\":\"Phones\"}]}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(kb, "knowledge/findProblemKnow.json").toPath(),
                "{\"returnCode\":\"0\",\"rList\":[{\"knowledgeTitle\":\"Charging\",\"url\":\"https://help.example/c7\"}]}".getBytes(StandardCharsets.UTF_8));
        try (StubServer knowledge = StubServer.start(kb, 0)) {
            File data = Files.createTempDirectory("support").toFile();
            Files.write(new File(data, "config.json").toPath(), ("{\"code\":0,\"data\":{\"version\":1,\"countryCode\":\"ES\",\"kbCode\":\"P1\","
                    + "\"config\":{\"app_category\":{\"enable\":\"true\"},\"kb_base_url\":{\"enable\":\"true\",\"api_base_url\":\"" + knowledge.baseUrl() + "\"}}}}")
                    .getBytes(StandardCharsets.UTF_8));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch(data, "ES")).setup().get();
            ViewGroup categories = home.findViewById(R.id.pagemenu);
            for (int i = 0; i < 50 && categories.getChildCount() == 0; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            categories.getChildAt(0).performClick();
            Intent listIntent = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(ProblemListActivity.class.getName(), listIntent.getComponent().getClassName());
            assertEquals("Phones", listIntent.getStringExtra("productCategoryName"));

            ProblemListActivity problems = Robolectric.buildActivity(ProblemListActivity.class, listIntent).setup().get();
            RecyclerView list = problems.findViewById(R.id.rv_problem_list);
            for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals("/knowledge/findCategory", knowledge.takeRequest().getPath());
            assertTrue(knowledge.takeRequest().getBody().readUtf8().contains("\"productCategoryCode\":\"C7\""));
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals("https://help.example/c7", Shadows.shadowOf(problems).getNextStartedActivity().getStringExtra("url"));
        }
    }

    /** The home page lists the hot questions the knowledge server answers; a tap opens the question's page. */
    @Test
    public void hotQuestionOpensItsPage() throws Exception {
        File kb = Files.createTempDirectory("knowledge").toFile();
        new File(kb, "knowledge").mkdirs();
        Files.write(new File(kb, "knowledge/findProblemKnow.json").toPath(), ("{\"returnCode\":\"0\",\"rList\":[{\"knowledgeId\":\"K1\","
                + "\"knowledgeTitle\":\"Reset <b>the phone</b>\",\"url\":\"https://help.example/k1\"}]}").getBytes(StandardCharsets.UTF_8));
        try (StubServer knowledge = StubServer.start(kb, 0)) {
            File data = Files.createTempDirectory("support").toFile();
            Files.write(new File(data, "config.json").toPath(), ("{\"code\":0,\"data\":{\"version\":1,\"countryCode\":\"IT\",\"kbCode\":\"P1\","
                    + "\"config\":{\"hot_ask\":{\"enable\":\"true\"},\"kb_base_url\":{\"enable\":\"true\",\"api_base_url\":\"" + knowledge.baseUrl() + "\"}}}}")
                    .getBytes(StandardCharsets.UTF_8));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch(data, "IT")).setup().get();
            RecyclerView list = home.findViewById(R.id.rv_problem_list);
            for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals("/knowledge/findProblemKnow", knowledge.takeRequest().getPath());
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent page = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://help.example/k1", page.getStringExtra("url"));
            assertEquals("Reset the phone", page.getStringExtra("titleName"));
        }
    }

    /**
     * The help pages open one another as their code starts them: the home page's feedback and online
     * buttons open the suggestions page and the online web page, which leads to the email tips; the SDK's log-upload entry opens the
     * upload page, whose history icon opens the upload history.
     */
    @Test
    public void pagesOpenFromEachOther() throws Exception {
        File data = Files.createTempDirectory("support").toFile();
        Files.write(new File(data, "config.json").toPath(), ("{\"code\":0,\"data\":{\"version\":1,\"countryCode\":\"FR\","
                + "\"config\":{\"feedback\":{\"enable\":\"true\"},\"online_service\":{\"enable\":\"true\",\"url\":\"https://help.example/online\"}}}}")
                .getBytes(StandardCharsets.UTF_8));
        Intent homeIntent = launch(data, "FR");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        home.findViewById(R.id.btn_feedback).performClick();
        Intent suggestions = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SuggestionsActivity.class.getName(), suggestions.getComponent().getClassName());
        assertTrue(suggestions.getBooleanExtra("isFromHome", false));
        Robolectric.buildActivity(SuggestionsActivity.class, suggestions).setup();
        home.findViewById(R.id.btn_online).performClick();
        Intent online = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("https://help.example/online", online.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, online).setup().get();
        web.startEmailTips(null);
        Intent tips = Shadows.shadowOf(web).getNextStartedActivity();
        EmailTipsActivity tipsPage = Robolectric.buildActivity(EmailTipsActivity.class, tips).setup().get();
        assertEquals("Email us at https://help.example/online (languages: English).",
                ((TextView) tipsPage.findViewById(R.id.email)).getText().toString());

        SupportSDK.setUserInfo(new UserInfo() {
            public String getAccessToken() { return "token"; }
            public String getUserId() { return "user"; }
        });
        SupportSDK.jumpToLogUploadActivity(home);
        Intent upload = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(LogUploadActivity.class.getName(), upload.getComponent().getClassName());
        LogUploadActivity uploadPage = Robolectric.buildActivity(LogUploadActivity.class, upload).setup().get();
        uploadPage.findViewById(R.id.top_bar_end_icon).performClick();
        Intent hist = Shadows.shadowOf(uploadPage).getNextStartedActivity();
        assertEquals(LogUpHistActivity.class.getName(), hist.getComponent().getClassName());
        Robolectric.buildActivity(LogUpHistActivity.class, hist).setup();
    }

    /**
     * A search, with the query, category and offering codes the home page's search box hands on, lists the hits the
     * search server answers; a hit opens its page.
     */
    @Test
    public void searchListsTheServersHits() throws Exception {
        File data = Files.createTempDirectory("search").toFile();
        Files.write(new File(data, "search.json").toPath(), "{\"hits\":{\"hits\":[{\"_id\":\"K9\",\"highlightTitle\":\"<em>Battery</em> care\"}]}}"
                .getBytes(StandardCharsets.UTF_8));
        try (StubServer search = StubServer.start(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                    .putExtra("q", "battery").putExtra("c", "C7").putExtra("o", "P1");
            SearchResultActivity page = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
            RecyclerView list = page.findViewById(R.id.rv_search_result_list);
            for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            String body = search.takeRequest().getBody().readUtf8();
            assertTrue(body, body.contains("\"q\":\"battery\"") && body.contains("\"produce_features\":\"C7\"")
                    && body.contains("\"applicable_product_code\":\"P1\""));
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent hit = Shadows.shadowOf(page).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), hit.getComponent().getClassName());
            assertEquals("Battery care", hit.getStringExtra("titleName"));
        }
    }

    /** A config whose "yoyo" component is enabled sends the user to the YoYo page with its url, which it loads. */
    @Test
    public void yoyoPageWhenConfigEnablesIt() throws Exception {
        File data = Files.createTempDirectory("support").toFile();
        Files.write(new File(data, "config.json").toPath(), ("{\"code\":0,\"data\":{\"version\":3,\"countryCode\":\"DE\","
                + "\"config\":{\"yoyo\":{\"enable\":\"true\",\"url\":\"https://help.example/yoyo\"}}}}").getBytes(StandardCharsets.UTF_8));
        Intent next = launch(data, "DE");
        assertEquals(YoYoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://help.example/yoyo", next.getStringExtra("url"));

        // The YoYo page's links to "suggestion" and "logUpload" open those pages.
        YoYoActivity yoyo = Robolectric.buildActivity(YoYoActivity.class, next).setup().get();
        WebView web = (WebView) ((ViewGroup) yoyo.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals("https://help.example/yoyo", Shadows.shadowOf(web).getLastLoadedUrl());
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "yoyo://suggestion"));
        assertEquals(SuggestionsActivity.class.getName(), Shadows.shadowOf(yoyo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(client.shouldOverrideUrlLoading(web, "yoyo://logUpload"));
        assertEquals(LogUploadActivity.class.getName(), Shadows.shadowOf(yoyo).getNextStartedActivity().getComponent().getClassName());
    }

    /** Cancelling the online page's file picker answers the page's file input with no files, so it can be used again. */
    @Test
    public void onlinePageFilePickerCancelAnswersThePage() throws Exception {
        File data = Files.createTempDirectory("support").toFile();
        Files.write(new File(data, "config.json").toPath(), ("{\"code\":0,\"data\":{\"version\":1,\"countryCode\":\"GB\","
                + "\"config\":{\"online_service\":{\"enable\":\"true\",\"url\":\"https://help.example/online\"}}}}")
                .getBytes(StandardCharsets.UTF_8));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch(data, "GB")).setup().get();
        home.findViewById(R.id.btn_online).performClick();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.online_service_layout)).getChildAt(0);
        List<Uri[]> answers = new ArrayList<>();
        assertTrue(Shadows.shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null));
        Intent picker = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(page).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    /** The YoYo page's bridge hands the signed-in user's token to pages of the YoYo site only, not to a page a link leads to elsewhere. */
    @Test
    public void yoyoBridgeGivesTheTokenToItsOwnSiteOnly() throws Exception {
        File data = Files.createTempDirectory("support").toFile();
        Files.write(new File(data, "config.json").toPath(), ("{\"code\":0,\"data\":{\"version\":1,\"countryCode\":\"AT\","
                + "\"config\":{\"yoyo\":{\"enable\":\"true\",\"url\":\"https://help.example/yoyo\"}}}}").getBytes(StandardCharsets.UTF_8));
        Intent next = launch(data, "AT");
        SupportSDK.setUserInfo(new UserInfo() {
            public String getAccessToken() { return "token"; }
            public String getUserId() { return "user"; }
        });
        YoYoActivity yoyo = Robolectric.buildActivity(YoYoActivity.class, next).setup().get();
        WebView web = (WebView) ((ViewGroup) yoyo.findViewById(R.id.web_view)).getChildAt(0);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        YoYoActivity.JsBridge bridge = (YoYoActivity.JsBridge) Shadows.shadowOf(web).getJavascriptInterface("JsBridge");
        client.onPageStarted(web, "https://help.example/yoyo/answer", null);
        assertEquals("{\"at\":\"token\"}", bridge.getToken("android"));
        // A link the page follows to a host that merely starts with "card".
        assertTrue(client.shouldOverrideUrlLoading(web, "https://card.example.net/"));
        client.onPageStarted(web, "https://card.example.net/", null);
        assertNull(bridge.getToken("android"));
    }
}
