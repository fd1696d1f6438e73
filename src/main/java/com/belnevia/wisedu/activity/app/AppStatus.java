/*
 * Decides which single action an app card should offer, and then carries it out. covertStatus
 * builds a status word from several inputs: the app's os type and run type, whether the launcher
 * already has an item for it, the version in a local hybrid config.xml or of the installed
 * package, and the download record. convertRes turns that word into a label resource, and action
 * performs it and returns the status to show next. Download state lives in two places that must
 * stay in step. One is a DbManager record linking the install URL to a download id, written by
 * startDownload and deleted by removeDownload. The other is the DownloadManager entry behind that
 * id.
 */
package com.belnevia.wisedu.activity.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.wisedu.nbdx.R;
import com.belnevia.jslibrary.Utility;
import com.belnevia.jslibrary.http.FileManager;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.entity.AppInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppEntry;
import unnamed.AppInfo4;
import unnamed.AppKind;
import unnamed.DownloadManager;
import unnamed.LauncherModel;
import unnamed.OsType;
import unnamed.ResourceUrls;
import unnamed.SchemeHandler;
import unnamed.ToastUtil;
import unnamed.VersionUtil;

/**
 * As a Guice singleton, one instance per injector shares the injected download manager, database
 * and launcher handler across all callers.
 */
@Singleton
public class AppStatus {

    /**
     * In a status word, bit 0 (TASK_ADD) is a separate "also add to desktop" flag and the other
     * bits carry one action. For example, TASK_UPDATE + TASK_ADD is 0x41, and masking it with
     * 0xfffe leaves 0x40.
     */
    public static final int TASK_NO = 0x00000000;
    public static final int TASK_ADD = 0x00000001; //添加到桌面
    public static final int TASK_DOWNLOAD = 0x00000002; // 下载
    public static final int TASK_DOWNLOADING = 0x000000004; // 下载中
    public static final int TASK_PAUSE = 0x000000008;   // 暂停下载
    public static final int TASK_INSTALL = 0x000000010; // 安装
    public static final int TASK_OPEN = 0x000000020;    //打开应用

    /**
     * 0x0E is TASK_DOWNLOAD | TASK_DOWNLOADING | TASK_PAUSE, and 0x30 is TASK_INSTALL | TASK_OPEN.
     */
    public static final int TASK_UNION_DOWNLOAD = 0x0000000E;
    public static final int TASK_UNION_OPEN = 0x00000030;
    public static final int TASK_UPDATE = 0x00000040;


    /**
     * These are the tags startDownload attaches to download requests. installApp compares a
     * download's from_area column with APP_HYBIRD.
     */
    private static final String APP_BUILD_IN = "APP_BUILD_IN";
    private static final String APP_HYBIRD = "APP_HYBIRD";
    private static final String APP_ANDROID = "APP_ANDROID";

    private static final String TAG = "AppStatus";
    private AbsApplication mApplication;
    private DownloadManager mDownloadManager;
    private DbManager mDbManager;
    private LauncherHandler mLauncherHandler;

    /**
     * The private constructor is reachable only through Guice injection. addAppToDesktop later
     * casts the injected application to LauncherApplication, so any other AbsApplication subclass
     * fails there with ClassCastException.
     */
    @Inject
    private AppStatus(final DownloadManager downloadManager, final DbManager dbManager,
                      AbsApplication application, LauncherHandler launcherHandler) {
        this.mApplication = application;
        this.mDownloadManager = downloadManager;
        this.mDbManager = dbManager;
        this.mLauncherHandler = launcherHandler;
    }

    /**
     * Returns 1 only for a standalone hybrid app whose local js file exists and for which
     * checkHybirdVersion answers true; otherwise returns 0. checkHybirdVersion also answers true
     * when config.xml is missing or empty.
     */
    public final int checkHybirdNewVersion(Context context, AppInfo4 _application){
        int _iRet = 0;
        if((_application.getOsType() == OsType.Hybird) && (_application.getRunType() == AppKind.STANDALONE)){
            String _strJsUrl = Utility.getJsUrlFromopenUrl(context,_application.getOpenUrl());
            if(Utility.jsFileExsit(_strJsUrl)){
                if(checkHybirdVersion(_strJsUrl,_application.getDetailInfo().getVersion())){
                    _iRet = 1;
                }
            }
        }
        return _iRet;
    }

    /**
     * Runs the same test as the AppInfo4 overload, for callers that hold raw values, so the enums
     * are compared through getValue().
     */
    public final int checkHybirdNewVersion(Context context, int osType,int runType,String strOpenUrl,String version){
        int _iRet = 0;
        if((osType == OsType.Hybird.getValue()) && (runType == AppKind.STANDALONE.getValue())){
            String _strJsUrl = Utility.getJsUrlFromopenUrl(context,strOpenUrl);
            if(Utility.jsFileExsit(_strJsUrl)){
                if(checkHybirdVersion(_strJsUrl,version)){
                    _iRet = 1;
                }
            }
        }
        return _iRet;
    }


    /**
     * The result stays TASK_OPEN unless a branch below changes it, and is TASK_NO for os types
     * other than Hybird and Android. Example: a standalone hybrid app not yet on the launcher,
     * whose js file exists and whose version check is true, gives TASK_UPDATE + TASK_ADD = 0x41.
     */
    public final int covertStatus(Context context, AppInfo4 application) {
        int _iRet = TASK_OPEN;
        Log.v(TAG, "covertStatus application.getId():" + application.getId()
                +" " + application.getName() + " " +  application.getRunType() + " " + application.getOsType()
            + " " + application.getOpenUrl());
        if (application.getOsType() == OsType.Hybird) {
            // Third-party hybrid apps only need a launcher entry; once one exists they are opened.
            if (application.getRunType() == AppKind.THIRDPARTY) {
                if(!LauncherModel.hasItemForApp(context,application.getId())){
                    _iRet = TASK_ADD;
                }
            }else{
                if(LauncherModel.hasItemForApp(context,application.getId())){
                    String _strJsUrl = Utility.getJsUrlFromopenUrl(context,application.getOpenUrl());
                    // When the js file is absent, the app counts as not downloaded, and its
                    // download record picks between download, downloading, pause and install.
                    if(Utility.jsFileExsit(_strJsUrl)){
                        boolean _bVersion = checkHybirdVersion(_strJsUrl,application.getDetailInfo().getVersion());
                        if(_bVersion){
                            _iRet = TASK_UPDATE;
                        }else{
                            _iRet = TASK_OPEN;
                        }
                    }else{
                        _iRet = converDownloadStatus(application.getInstallUrl(), 0);
                    }
                }else{
                    // Mirrors the branch above for apps without a launcher item, adding the
                    // TASK_ADD bit to every result.
                    String _strJsUrl = Utility.getJsUrlFromopenUrl(context,application.getOpenUrl());
                    if(Utility.jsFileExsit(_strJsUrl)){
                        boolean _bVersion = checkHybirdVersion(_strJsUrl,application.getDetailInfo().getVersion());
                        if(_bVersion){
                            _iRet = TASK_UPDATE + TASK_ADD;
                        }else{
                            _iRet = TASK_OPEN + TASK_ADD;
                        }
                    }else{
                        _iRet = converDownloadStatus(application.getInstallUrl(), TASK_ADD);
                    }
                }
            }
        } else if (application.getOsType() == OsType.Android){
            // Built-in Android apps, like third-party hybrid ones, only switch between adding and
            // opening.
            if(application.getRunType() == AppKind.BUILD_IN){
                if(!LauncherModel.hasItemForApp(context,application.getId())){
                    _iRet = TASK_ADD;
                }
            }else{
                Log.v(TAG,"application.getOpenUrl() = " + application.getOpenUrl());
                if(LauncherModel.hasItemForApp(context,application.getId())){
                    PackageInfo info = SchemeHandler.getPackageInfo(context,application.getOpenUrl());
                    if(info != null){
                        Log.v(TAG,"info.versionCode:" + info.versionCode + "  " + application.getDetailInfo().getVersion());
                        // On a true version check, only the downloading and install states of the
                        // record are kept. Paused, not-downloaded and unknown states all become
                        // TASK_UPDATE. A false check leaves TASK_OPEN.
                        if(VersionUtil.isVersionMatch(info.versionName, application.getDetailInfo().getVersion())){
                            _iRet = converDownloadStatus(application.getInstallUrl(), 0);
                            if(_iRet == TASK_DOWNLOADING){
                                _iRet = TASK_DOWNLOADING;
                            }else if(_iRet == TASK_INSTALL){
                                _iRet = TASK_INSTALL;
                            }else{
                                _iRet = TASK_UPDATE;
                            }
                        }
                    }else{
                        // With no package info, a package reported as installed keeps TASK_OPEN;
                        // only an uninstalled one falls back to its download state.
                        if(!SchemeHandler.isPackageInstalled(context,application.getOpenUrl())){
                            _iRet = converDownloadStatus(application.getInstallUrl(), 0);
                        }
                    }
                }else{
                    PackageInfo info = SchemeHandler.getPackageInfo(context,application.getOpenUrl());
                    if(info != null){
                        Log.v(TAG,"no db info.versionCode:" + info.versionCode + "  " + application.getDetailInfo());
                        if(VersionUtil.isVersionMatch(info.versionName, application.getDetailInfo().getVersion())){
                            _iRet = converDownloadStatus(application.getInstallUrl(), 0);
                            if(_iRet == TASK_DOWNLOADING){
                                _iRet = TASK_DOWNLOADING + TASK_ADD;
                            }else if(_iRet == TASK_INSTALL){
                                _iRet = TASK_INSTALL + TASK_ADD;
                            }else{
                                _iRet = TASK_UPDATE + TASK_ADD;
                            }
                        }else{
                            // TASK_ADD alone (value 1) carries no action bits, so action only adds
                            // the desktop item and convertRes shows the add label.
                            _iRet = TASK_ADD;
                        }
                    }else{
                        if(!SchemeHandler.isPackageInstalled(context,application.getOpenUrl())){
                            _iRet = converDownloadStatus(application.getInstallUrl(), TASK_ADD);
                        }
                    }
                }
            }
        } else {
            _iRet = TASK_NO;
        }
        return _iRet;
    }

    /**
     * Returns true when config.xml is missing or empty, and otherwise the
     * VersionUtil.isVersionMatch result for its version. It returns false on any exception,
     * including a config without a version tag.
     */
    private boolean checkHybirdVersion(String indexPath, String newVersion) {
        boolean _bRet = true;
        Log.d(TAG, "newVersion--> " + newVersion);
        try {
            String _strConfigPath = indexPath.replace("file://", "").replace("index.html",
                    "config.xml");
            File _fConfig = new File(_strConfigPath);
            if(_fConfig != null && _fConfig.exists()){
                String _strFileContent = FileManager.readTxtFile(_strConfigPath);
                if(_strFileContent != null && _strFileContent.length() != 0){
                    Log.d(TAG, "fileContent : " + _strFileContent);
                    // Takes the text between the first <version> and the following </version>, so
                    // "<version>1.2</version>" yields "1.2". With no opening tag, index 1 is out
                    // of range and the catch returns false.
                    String versionStr = _strFileContent.split("<version>")[1].split("</version>")[0];
                    Log.d(TAG, "versionStr : " + versionStr);
                    _bRet = VersionUtil.isVersionMatch(versionStr,newVersion);
                }else{
                    Log.d(TAG, "content is null : " + _strConfigPath);
                }
            }else{
                Log.d(TAG, "not exists : " + _strConfigPath);
            }
        }  catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "checkHybirdVersion---> " + e.toString());
            _bRet = false;
        }
        return _bRet;
    }

    /**
     * _iFlag is ORed into every result, so callers pass 0 or TASK_ADD. The record is looked up by
     * the install URL, which startDownload stores as the request URL; with no record the app
     * counts as not downloaded.
     */
    public final int converDownloadStatus(String requestUrl, int _iFlag) {
        int _iRet;
        AppInfo appInfo = mDbManager.findById(requestUrl,
                AppInfo.class);

        if (appInfo == null) {
            _iRet =  TASK_DOWNLOAD | _iFlag;
        } else {
            // Codes 1 and 2 map to TASK_DOWNLOADING and code 4 to TASK_PAUSE. Code 16 and any
            // unlisted code fall back to TASK_DOWNLOAD.
            switch (mDownloadManager.getStatus(appInfo.getDownloadId())) {
                case 1:
                case 2:
                    _iRet = TASK_DOWNLOADING | _iFlag;
                    break;
                case 4:
                    _iRet = TASK_PAUSE | _iFlag;
                    break;
                case 8:
                    // A download with code 8 counts as installable only while its file still
                    // exists; if the file is gone, the user is offered the download again.
                    File file = mDownloadManager.getDownloadFile(appInfo.getDownloadId());
                    if (file != null && file.exists()) {
                        _iRet = TASK_INSTALL | _iFlag;
                    } else {
                        _iRet =  TASK_DOWNLOAD | _iFlag;
                    }
                    break;
                case 16:
                    _iRet = TASK_DOWNLOAD | _iFlag;
                    break;
                default:
                    _iRet = TASK_DOWNLOAD | _iFlag;
                    break;
            }
        }
        return _iRet;
    }



    /**
     * Any status with the TASK_ADD bit set shows the add label whatever its action bits. A status
     * that matches no case, such as TASK_NO, also keeps the add label.
     */
    public final int convertRes(int status) {
        int _iRet = R.string.market_app_add;
        if((status & TASK_ADD) != 0x00000001){
            // The 0xfffe mask clears the TASK_ADD bit and keeps the action bits. A paused download
            // offers download again, and a running one offers cancel.
            switch(status & 0xfffe){
                case TASK_DOWNLOAD:
                    _iRet = R.string.market_app_download;
                    break;
                case TASK_DOWNLOADING:
                    _iRet = R.string.market_app_cancel;
                    break;
                case TASK_PAUSE:
                    _iRet = R.string.market_app_download;
                    break;
                case TASK_INSTALL:
                    _iRet = R.string.market_app_install;
                    break;
                case TASK_OPEN:
                    _iRet = R.string.market_app_open;
                    break;
                case TASK_UPDATE:
                    _iRet = R.string.market_app_update;
                    break;
                default:
                    break;
            }
        }
        return _iRet;
    }

    /**
     * Lets the caller put its own resource in place of the add label, which covers both
     * add-flagged statuses and unmatched ones.
     */
    public final int convertRes(int status,int _iRes){
        int _iRet = convertRes(status);
        if(_iRet == R.string.market_app_add){
            _iRet = _iRes;
        }
        return _iRet;
    }

    /**
     * Handles the TASK_ADD bit first, then the action bits, and returns the status the caller
     * should display next. For example, 0x41 adds the desktop item, starts a download and returns
     * TASK_DOWNLOADING. TASK_OPEN, TASK_ADD alone and unmatched actions return TASK_OPEN.
     */
    public final int action(Context context,final AppInfo4 application, int status) {
        int _iRet = TASK_OPEN;
        if((status & TASK_ADD) ==  TASK_ADD){
            addAppToDesktop(application);
        }

        switch(status & 0xfffe){
            case TASK_DOWNLOAD:
                startDownload(context,application);
                _iRet = TASK_DOWNLOADING;
                break;
            // Pressing the button while downloading cancels the download. The record is deleted,
            // so the next converDownloadStatus call finds no record and reports TASK_DOWNLOAD.
            case TASK_DOWNLOADING:
                removeDownload(application);
                _iRet = TASK_DOWNLOAD;
                break;
            case TASK_PAUSE:
                startDownload(context,application);
                _iRet = TASK_DOWNLOADING;
                break;
            case TASK_INSTALL:
                installDownload(application);
                _iRet = TASK_INSTALL;
                break;
            case TASK_OPEN:
                openDownload(context, application);
                break;
            // An update re-downloads from the install URL through the same path as a fresh
            // download.
            case TASK_UPDATE:
                startDownload(context,application);
                _iRet = TASK_DOWNLOADING;
                break;
            default:
                break;
        }
        return _iRet;
    }

    //附件应用添加到桌面
    public void addAppToDesktop(final AppInfo4 app) {
        Log.v(TAG, "addAppToDesktop");
        AppEntry _appEntry = new AppEntry();
        _appEntry.appId = app.getId();
        _appEntry.title = app.getName();
        _appEntry.iconUrl = ResourceUrls.appIconUrl(app.getIcon());
        _appEntry.intallUrl = app.getInstallUrl();
        _appEntry.openUrl = app.getOpenUrl();
        _appEntry.runType = app.getRunType().getValue();
        ((LauncherApplication) mApplication).getLauncherModel()
                .insertOrUpdateInDatabase(mApplication.getApplicationContext(),_appEntry);
    }

    /**
     * If Uri.parse or the request rejects the install URL with NullPointerException or
     * IllegalArgumentException, a toast is shown and the method returns before anything is
     * enqueued or saved.
     */
    public void startDownload(Context mContext,AppInfo4 application) {
        Log.v(TAG, "startDownload:" + application.getInstallUrl());
        DownloadManager.DownloadRequest request;
        try {
            Uri _aUri = Uri.parse(application.getInstallUrl());
            request = new DownloadManager.DownloadRequest(_aUri);
            request.setTitle(application.getName());
        } catch (NullPointerException e){
            e.printStackTrace();
            ToastUtil.show(mContext, R.string.version_update_uri_err);
            return;
        }catch(IllegalArgumentException e){
            e.printStackTrace();
            ToastUtil.show(mContext, R.string.version_update_uri_err);
            return;
        }

        // Hybrid downloads get the hybrid tag and a custom mime type, and built-in Android apps
        // get only a tag. Other Android apps get the package-archive mime type. Any other os type
        // gets neither.
        if (application.getOsType() == OsType.Hybird) {
            request.setTag(APP_HYBIRD);
            request.setMimeType("application/vnd.android.hybird");
        } else if (application.getOsType() == OsType.Android) {
            if(application.getRunType() == AppKind.BUILD_IN){
                request.setTag(APP_BUILD_IN);
            }else{
                request.setMimeType("application/vnd.android.package-archive");
                request.setTag(APP_ANDROID);
            }
        }
        // The saved record ties the new download id to the install URL. converDownloadStatus,
        // removeDownload, installDownload and getDownloadBytes all find the download through it.
        long downloadId = mDownloadManager.enqueue(request);

        AppInfo appInfo = new AppInfo();
        appInfo.setDownloadId(downloadId);
        appInfo.setRequestUrl(application.getInstallUrl());
        mDbManager.save(appInfo);
    }

    /**
     * Deletes the database record before removing the download, so later status checks find no
     * record and report TASK_DOWNLOAD. With no record, it only logs.
     */
    public void removeDownload(AppInfo4 application) {
        Log.v(TAG, "pauseDownload");
        AppInfo appInfo = mDbManager.findById(application.getInstallUrl(),
                AppInfo.class);

        if (appInfo == null) {
            Log.v(TAG, "no appInfo");
        } else {
            mDbManager.delete(appInfo);
            mDownloadManager.remove(appInfo.getDownloadId());
        }
    }

    /**
     * Hybrid packages are opened through installApp using the download's stored metadata. Android
     * packages go to SchemeHandler.installApk; if the file is gone, the download is removed and a
     * toast is shown. With no record, only a log line is written.
     */
    public void installDownload(AppInfo4 application) {
        Log.v(TAG, "installDownload");
        AppInfo appInfo = mDbManager.findById(application.getInstallUrl(),
                AppInfo.class);

        if (appInfo == null) {
            Log.v(TAG, "no appInfo");
        } else {
            if (application.getOsType() == OsType.Hybird) {
                installApp(appInfo.getDownloadId());
            } else if (application.getOsType() == OsType.Android) {
                File file = mDownloadManager.getDownloadFile(appInfo.getDownloadId());
                if (file != null && file.exists()) {
                    SchemeHandler.installApk(mApplication,file.getPath());
                } else {
                    mDownloadManager.remove(appInfo.getDownloadId());
                    ToastUtil.show(mApplication, R.string.download_no_application_title);
                }
            }
        }
    }

    /**
     * Reads the download's row, and when its status is 8, opens the local file with an ACTION_VIEW
     * intent of the stored media type; any other status shows a download error toast. An empty
     * cursor returns early, and the finally block still closes it.
     */
    public void installApp(long downloadId) {
        Cursor _cursor = null;
        String _strTitle = null;

        _cursor = mDownloadManager.query(new DownloadManager.DownloadQuery().setFilterById(downloadId));
        try{
            _cursor.moveToFirst();
            if (_cursor.isAfterLast()) {
                return;
            }
            int status = _cursor.getInt(_cursor.getColumnIndex("status"));
            String strUri = _cursor.getString(_cursor.getColumnIndex("local_uri"));
            String miniType = _cursor.getString(_cursor.getColumnIndex("media_type"));
            _strTitle = _cursor.getString(_cursor.getColumnIndex("title"));
            String from = _cursor.getString(_cursor.getColumnIndex("from_area"));
            String fromData = _cursor.getString(_cursor.getColumnIndex("from_data"));
            Log.v(TAG, "openCurrentDownload title " + _strTitle+ " strUri:" + strUri
                + " miniType:" + miniType + " from:" + from
                            +" fromData:" + fromData + " status:" + status);
            // 8: download finished successfully
            if (status == 8) {
                Uri _uri = Uri.parse(strUri);
                // throws if the downloaded file can no longer be opened
                ParcelFileDescriptor pfDescriptor = mApplication.getContentResolver().openFileDescriptor(_uri, "r");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(_uri, miniType);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context. The read grant lets the receiving app open the content uri.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXTRA_INSTALL_NAME",_strTitle);
                // A download whose from_area equals the hybrid tag is limited to activities in
                // this package, rather than any app that accepts the mime type.
                if(APP_HYBIRD.equals(from)){
                    intent.setPackage(mApplication.getPackageName());
                }
                mApplication.startActivity(intent);
            } else {
                ToastUtil.show(mApplication, R.string.download_error);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mDownloadManager.remove(downloadId);
            if(_strTitle.contains("docx") || _strTitle.contains("doc") || _strTitle.contains("pdf")||_strTitle.contains("xls") || _strTitle.contains("xlsx")){
                ToastUtil.show(mApplication, R.string.common_download_office);
            }else{
                ToastUtil.show(mApplication, R.string.download_no_application_title);
            }
        } finally {
            _cursor.close();
        }
    }

    //打开应用
    public void openDownload(Context context,final AppInfo4 application) {
        Log.v(TAG, "openDownload");
        Map<String,String> _mapArgs = new HashMap<String, String>();
        _mapArgs.put("id", String.valueOf(application.getId()));
        _mapArgs.put("name",application.getName());
        mLauncherHandler.start(context,application.getOpenUrl(),_mapArgs);
    }

    /**
     * Returns 0 when no download record exists for the install URL.
     */
    public int getDownloadBytes(AppInfo4 application) {
        Log.v(TAG, "getDownloadBytes");
        AppInfo appInfo = mDbManager.findById(application.getInstallUrl(),
                AppInfo.class);
        int downBytes = 0;
        if (appInfo == null) {
            Log.v(TAG, "no appInfo");
        } else {
            downBytes = mDownloadManager.getDownloadedBytes(appInfo.getDownloadId());
        }
        return downBytes;
    }
}
