/*
 * Downloads a file from a URL into a directory on a worker thread, and reports progress, success
 * and failure through a Handler to an optional ProgressBar, TextView and listener. The worker
 * writes the byte counters and the Handler reads them on the thread that built the instance. A
 * non-null mThread marks the instance as busy until the Handler handles DOWNLOAD_OK or
 * DOWNLOAD_ERROR and clears it. stop() asks a running download to end, and the download then ends
 * as an error. Static helpers unpack a zip archive so that no entry leaves the output folder, read
 * text files and overwrite a file with a string.
 */
package com.belnevia.jslibrary.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;
import com.belnevia.jslibrary.sp.ShareprefenceUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.Header;

public class FileManager
{
	private static final int DOWNLOAD_PREPARE = 0;
	private static final int DOWNLOAD_WORK = 1;
	private static final int DOWNLOAD_OK = 2;
	private static final int DOWNLOAD_ERROR = 3;
	/**
	 * Log tag used by every log call in this class.
	 */
	private static final String TAG = "FileDownLoad";
	public static final String TEST_ZIP_NAME_END = ".zip";

	
	private Context mContext;

	private String downLoadUrl = "";
	private String fileName = "";
	private String savePath="";
	private String text ="";
	
	/**
	 * Set by the download callback on success and passed to downloadSuccess by the Handler.
	 */
	private File downloadingFile;
	
	private downloadListener dlListener;
	
	private ProgressBar mProcessBar;
	private Button mBCancel;
	private TextView mProgressTV;
	private String AppMarketDownloadManager_finish_download;
	
	public static FileManager instance;
	
	/**
	 * Creates the shared instance on the first call. The Handler field binds to the Looper of the
	 * calling thread, so the first call should come from a thread that has one, such as the main
	 * thread.
	 */
	public static FileManager getInstance(){
		
		if(instance == null){
			instance = new FileManager();
		}
		
		return instance;
		
	}

	private Thread mThread;
	private String mDownLoadurl = "";
	/**
	 * Total size and bytes received so far. The worker thread writes them and the Handler reads
	 * them. Both are reset to 0 after success or error.
	 */
	private int mFileSize = 0;
	private int mHasDownloadSize = 0;
	/**
	 * Cleared by stop() and checked on each progress callback. The worker sets it back to true
	 * when it starts, so a stop() that comes before the worker runs is lost.
	 */
	private boolean mDownLoadControlFlag = true;
	
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case DOWNLOAD_PREPARE:
				if (mProcessBar != null) {
					mProcessBar.setMax(mFileSize);
					mProcessBar.setProgress(0);
				}
				break;
			case DOWNLOAD_WORK:
				// The mFileSize > 0 check avoids dividing by zero when the server reports no total
				// size.
				if (mProcessBar != null && mProgressTV != null && mFileSize > 0) {
					mProcessBar.setMax(mFileSize);
					mProcessBar.setProgress(mHasDownloadSize);
					
					// Integer percentage: for example, 512 of 2048 bytes gives 51200 / 2048 = 25,
					// shown as "25%".
					final int res = mHasDownloadSize * 100 / mFileSize;
					mProgressTV.post(new Runnable() {
						public void run() {
							mProgressTV.setText(res + "%");
						}
					});
				}
				
				if (dlListener != null) {
					dlListener.downloading();
				}
				
				break;
			case DOWNLOAD_OK:
				// Resets the counters so that the next download on this instance starts from zero.
				mHasDownloadSize = 0;
				mFileSize = 0;
				
				
				if (mProgressTV != null) {
					mProgressTV.post(new Runnable() {
				        public void run() {
				        	mProgressTV.setText(AppMarketDownloadManager_finish_download);
				        }
				     });
				}
				
				// Clears mThread before the listener runs, so the listener can start a new
				// download on this same instance.
				stopdownLoadThread();
				if (dlListener != null) {
					dlListener.downloadSuccess(downloadingFile);
				}
				break;
			case DOWNLOAD_ERROR:
				mHasDownloadSize = 0;
				mFileSize = 0;
				
				stopdownLoadThread();
				if (dlListener != null) {
					dlListener.downloadErr();
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		};
	};
	
	/**
	 * When this instance is already downloading, the request goes to a new FileManager with its
	 * own thread and Handler. Otherwise it stores the arguments and starts the worker. This
	 * overload keeps any listener set by an earlier call.
	 */
	public void downLoadFile(Context context,String url,String path,String name,ProgressBar bar,TextView text) {
		if (mThread != null) {
			new FileManager().downLoadFile(context, url, path, name, bar, text);
			return;
		}
		mContext = context;
		downLoadUrl = url;
		fileName = name;
		mProcessBar = bar;
		mProgressTV = text;
		
		savePath = path;
		Log.d(TAG, "savePath  : " + savePath);
		startdownLoadThread();
	}
	
	public void downLoadFile(Context context,String url,String path,String name,ProgressBar bar,TextView text,downloadListener listener) {
		if (mThread != null) {
			new FileManager().downLoadFile(context, url, path, name, bar, text, listener);
			return;
		}
		mContext = context;
		downLoadUrl = url;
		fileName = name;
		mProcessBar = bar;
		mProgressTV = text;
		dlListener = listener;
		
		savePath = path;
		Log.d(TAG, "savePath  : " + savePath);
		startdownLoadThread();
	}
	
	/**
	 * Same as the overloads above, but it keeps any ProgressBar and TextView left over from an
	 * earlier call.
	 */
	public void downLoadFile(Context context,String url,String path,String name,downloadListener listener) {
		if (mThread != null) {
			new FileManager().downLoadFile(context, url, path, name, listener);
			return;
		}
		mContext = context;
		downLoadUrl = url;
		fileName = name;
		dlListener = listener;
		
		savePath = path;
		Log.d(TAG, "savePath  : " + savePath);
		
		startdownLoadThread();
	}
	
	public void stop() {
		mDownLoadControlFlag = false;
	}

	private void startdownLoadThread() {
		
		// Starts at most one worker per instance. The worker reads the fields stored just before
		// this call.
		if (mThread == null) {
			mThread = new Thread(new Runnable() {
				public void run() {
					mDownLoadControlFlag = true;
					downloadFile();
				}
			});
			mThread.start();
			Log.d(TAG, "mThread start ");
		}
	}

	/**
	 * Only drops the thread reference so that the instance counts as idle. It does not interrupt
	 * the thread.
	 */
	private void stopdownLoadThread() {
		
		if (mThread != null) {
			mThread = null;
			Log.d(TAG, "mThread stop ");
		}
	}

	public static interface downloadListener {
		public void downloadSuccess(File Downloadfile);

		public void downloadErr();
		
		public void downloading();
	}
	
	private void downloadFile1(){

		try {
			String zipName = savePath;
			createFold(zipName);	
			downloadingFile = new File(zipName + "/" + fileName);
			URL url = new URL(downLoadUrl);
			
			String szFilename = url.getFile();
			String protocol = url.getProtocol();
			String authority = url.getAuthority();
			
			//处理url含有[0.0.0.0]或[0:0:0:0...]的异常url
			if(szFilename.contains("[") || szFilename.contains("]")){
				String[] arrUrlAuthority = authority.split(":");
				Log.d(TAG, "arrUrlAuthority " + arrUrlAuthority[0] + ", 1 " + arrUrlAuthority[1]);
				
				url = new URL(protocol,arrUrlAuthority[0], Integer.parseInt(arrUrlAuthority[1]), szFilename);
			}
			
			URLConnection connection = url.openConnection();
			InputStream input = connection.getInputStream();
			mFileSize = connection.getContentLength();
			
			if (mFileSize < 1 || input == null) {
				sendMessage(DOWNLOAD_ERROR);
				return;
			} else
				sendMessage(DOWNLOAD_PREPARE);
			
			FileOutputStream output = new FileOutputStream(downloadingFile);
			
			byte buffer[] = new byte[1024];
			
			int size = 0;
			while ((size = input.read(buffer)) != -1) {
				output.write(buffer, 0, size);
				output.flush();
				mHasDownloadSize += size;
				sendMessage(DOWNLOAD_WORK);
				if (!mDownLoadControlFlag) {
					downloadingFile.delete();
					input.close();
					output.close();
					stopdownLoadThread();
				}
			}
			sendMessage(DOWNLOAD_OK);
			input.close();
			output.close();
			
		} catch (Exception e) {
			sendMessage(DOWNLOAD_ERROR);
			Log.e(TAG, "downloadFile e-->"+" "+e.getMessage());
		}
	}
	/**
	 * Posts the state code to the Handler, so the UI and listener updates run on the Handler's
	 * thread rather than on the worker.
	 */
	private void sendMessage(int type) {
		Message msg = new Message();
		msg.what = type;
		handler.sendMessage(msg);
	}
	/*
	* szOutput--解压缩的输出文件夹路径
	* szInput--压缩包的路径
	*/
	public void unZipFolder(String szInput,String szOutput) throws Exception {
		// Each entry's target path is checked by resolveZipEntry before anything is written. The
		// method reads entries in order and deletes the archive after the last one. Any exception,
		// such as an entry outside szOutput, is thrown to the caller.
		ZipInputStream inZip = new ZipInputStream(new FileInputStream(szInput));
		File fileZip = null;
		File fileDirectory = new File(szOutput);
		if (!fileDirectory.exists()) {
			fileDirectory.mkdirs();
		}

		ZipEntry zipEntry;
		String szName = "";
		while ((zipEntry = inZip.getNextEntry()) != null) {
			szName = zipEntry.getName();

			if (zipEntry.isDirectory()) {
				// get the folder name without the trailing slash
				szName = szName.substring(0, szName.length() - 1);
				File folder = resolveZipEntry(szOutput, szName);
				Log.v(TAG, "unZipFolder isDirectory outPathString--> "+szOutput+" szName:"+szName);
				folder.mkdirs();
			} else {
				String szStr = zipEntry.getName();
				fileZip = resolveZipEntry(szOutput, szStr);
				// Backslash separators become '/' so that the parent folder can be split off
				// below.
				szStr = szStr.replace('\\', '/');
				if (szStr.indexOf("/") != -1) {
					//create working directories
					resolveZipEntry(szOutput, szStr.substring(0, szStr.lastIndexOf("/")));
					// Creates each missing parent level, so "a/b/c.txt" makes szOutput/a and then
					// szOutput/a/b before the file is written.
					createDirectory(szOutput, szStr.substring(0, szStr.lastIndexOf("/")));

					//获取文件名
					String strAppName = szStr.substring(szStr.lastIndexOf("/") + 1, szStr.length());

				}
				
				Log.v(TAG, "unZipFolder outPathString--> "+szOutput+" szName:"+szName);
				fileZip.createNewFile();
				// get the output stream of the file
				FileOutputStream outFile = new FileOutputStream(fileZip);
				// read (len) bytes into buffer
				int len = 0;
				byte[] buffer = new byte[1024];
				// read (len) bytes from zipInputStream
				while ((len = inZip.read(buffer)) != -1) {
					// write (len) byte from buffer at the position 0
					outFile.write(buffer, 0, len);
					outFile.flush();
				}
				outFile.close();
			}
		}
		inZip.close();
		
		//解压完成后删除该压缩包
		File fileName = new File(szInput);
		if(fileName != null && fileName.exists()){
			fileName.delete();
		}
	}
	
	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved first. With
	 * szOutput "/data/out", the entry "../x" resolves to "/data/x", which fails the check and
	 * throws.
	 */
	private static File resolveZipEntry(String szOutput, String szName) throws IOException {
		File target = new File(szOutput + File.separator + szName);
		String base = new File(szOutput + File.separator).getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// The trailing separator stops a sibling folder such as "/data/outside" from passing as
		// inside "/data/out". The ternary avoids doubling it when base is a root that already ends
		// in one.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!targetPath.equals(base) && !targetPath.startsWith(prefix)) {
			throw new IOException("zip entry outside output folder: " + szName);
		}
		return target;
	}
	
	private void createFold(String path){
		File file = new File(path);  
		if(!file.exists()){
			file.mkdirs();
		}
	}
	
	/**
	 * Returns each line followed by "\n", or "" for an empty file. It returns null for a directory
	 * or when opening or reading fails, for example when the file does not exist.
	 */
	public static String readTxtFile(String strFilePath) 
   { 
		String path = strFilePath;
		String content = ""; //文件内容字符串
              
		//打开文件
		File file = new File(path);
		if (file.isDirectory())
		{
			Log.e(TAG, "file is not exist !");
			return null;
		}
		else
		{
			try{
				InputStream instream = new FileInputStream(file);
				if (instream != null) 
				{
					InputStreamReader inputreader	= new InputStreamReader(instream);
					BufferedReader buffreader = new BufferedReader(inputreader);
					String line = "";
					//分行读取
					while (( line = buffreader.readLine()) != null) {
						content += line + "\n";
					}
					instream.close();
				}
			}
			catch (Exception e)
			{
				Log.e(TAG, "read file err !");
				return null;
			}
		}
		
		return content;
   }
	
	/**
	 * 读取文件
	 */
	  public static String readFile(String filePath) {
	        // Joins the lines with no separator, so "a\nb" comes back as "ab". It returns "" for a
	        // directory or on any error, so an empty file and a failure cannot be told apart.
	        String line = "";
	        File file = new File(filePath);
	        if (!file.isDirectory()) {
	            InputStream inputStream;
	            try {
	                inputStream = new FileInputStream(file);
	                if (inputStream != null) {
	                    InputStreamReader inputStreamReader = new InputStreamReader(
	                            inputStream);  
	                    BufferedReader reader = new BufferedReader(inputStreamReader);  
	                    String tempString = null;  
	                    while ((tempString = reader.readLine()) != null) {  
	                    	line += tempString;  
	                    }  
	                    inputStream.close();
	                }  
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	        }        
	        return line;
	    }

	/**
	 * 保存文件
	 * @param path 保存路径
	 * @param content 保存内容
	 * @return 是否成功
	 */
	public static boolean saveFile(String path, String content) {
		// Truncates and overwrites the file and encodes the content with the platform default
		// charset. It returns false when opening or writing throws an IOException.
		boolean result = false;
		File file = new File(path);

		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			outputStream.write(content.getBytes());
			outputStream.flush();
			result = true;
		} catch (IOException e) {
			e.printStackTrace();
			result = false;
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	/**
	 * Runs on the worker thread. SyncHttpClient performs the request on this thread, and its
	 * handler callbacks run here before get returns, so the interrupt check below sees any stop
	 * that happened during the transfer.
	 */
	private void downloadFile() {
		SyncHttpClient client = new SyncHttpClient();
		// Sends the cookies returned by ShareprefenceUtil.getWebViewCookies with the request.
		client.addHeader("cookie", ShareprefenceUtil.getWebViewCookies(mContext));
		// Sent before the size is known, so the bar's max is whatever mFileSize holds now, usually
		// 0. The DOWNLOAD_WORK messages later set the real max.
		sendMessage(DOWNLOAD_PREPARE);
		new File(savePath).mkdirs();
		// FileAsyncHttpResponseHandler streams the response body into savePath/fileName.
		client.get(downLoadUrl, new FileAsyncHttpResponseHandler(new File(savePath, fileName)) {
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
				FileManager.this.sendMessage(DOWNLOAD_ERROR);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, File file) {
				downloadingFile = new File(savePath + "/" + fileName);
				FileManager.this.sendMessage(DOWNLOAD_OK);
			}

			@Override
			public void onProgress(int downloadCount, int totalSize) {
				mHasDownloadSize = downloadCount;
				mFileSize = totalSize;
				FileManager.this.sendMessage(DOWNLOAD_WORK);
				if (!mDownLoadControlFlag) {
					// Ends the handler's read loop; it then reports neither success nor failure.
					Thread.currentThread().interrupt();
				}
			}
		});
		// Thread.interrupted() also clears the interrupt flag. The partial file is deleted, and
		// the cancel is reported as an error, because the handler itself reports neither outcome.
		if (Thread.interrupted()) {
			new File(savePath, fileName).delete();
			sendMessage(DOWNLOAD_ERROR);
		}
	}
	
	/**
	 * 创建子目录
	 */

	private static void createDirectory(String directory, String subDirectory) {
		// Treats the same path built up level by level as in unZipFolder. Every exception is
		// caught and ignored, so a failed mkdir surfaces only when the file is created.
		String dir[], fileDirectory = directory;
		
		try {
			File fe = new File(directory);
			// With an empty subDirectory, only the base directory itself is created, one level
			// deep.
			if ("".equals(subDirectory) && !fe.exists()) {
				fe.mkdir();
			} else if (!"".equals(subDirectory)) {
				dir = subDirectory.replace('\\', '/').split("/");
				for (int i = 0; i < dir.length; i++) {
					File subFile = new File(fileDirectory + File.separator + dir[i]);
					if (!subFile.exists())
						subFile.mkdir();
					// Moves the base one level down so that the next segment is created inside the
					// previous one.
					fileDirectory += File.separator + dir[i];
				}
			}
		} catch (Exception e) {
		}
	}
}
