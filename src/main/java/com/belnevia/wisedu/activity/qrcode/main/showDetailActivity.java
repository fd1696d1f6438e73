/*
 * Shows the content of a scanned QR code, passed in as the "result" intent extra, in one of three
 * layouts: a link with an open button, a contact card, or plain text. For vCard and MECARD text a
 * background thread splits the string into the shared contact fields, then posts message 0x01 to
 * the UI-thread handler. The handler fills the name and title views and builds the list rows that
 * DetailAdapter draws. The save button writes those same fields into the device contacts, so its
 * output depends on the parse having finished first.
 */
package com.belnevia.wisedu.activity.qrcode.main;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.wisedu.nbdx.R;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ThemePrefs;
import unnamed.WiseduLogger;

public class showDetailActivity extends AbsActivity
{
	private TextView nameView = null;
	private TextView positionView = null;
	
	/**
	 * Contact fields written by the parse thread and read by the handler, the adapter rows and the
	 * save button; a field whose key is absent holds "无".
	 */
	private String name = null;
	private String mail = null;
	private String phone = null;
	private String mobile = null;
	private String address = null;
	private String company = null;
	private String title = null;
	private String url = null;
	
	/**
	 * Raw scanned text from the intent; the MECARD branch may rewrite it in place before
	 * splitting.
	 */
	private String result = null;
	
	private Button saveButton = null;
	
	Matcher  firstMatcher = null;
	Matcher  secondMatcher = null;
	Matcher  thirdMatcher = null;
	
	/**
	 * Rows built by buildDetailItems; each map holds a drawable id under "img" and a String under
	 * "text".
	 */
	List<Map<String,Object>> detailItems = null; 
	DetailAdapter adapter = null;
	ListView detailList = null;
	
	/**
	 * Created during activity construction on the main thread, so handleMessage runs on the UI
	 * thread and may touch views that the parse thread must not.
	 */
	public Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Only 0x01 is handled; the parse thread sets every contact field and both text views
			// before it sends this, so none of them is null here.
			if(msg.what == 0x01)
			{
				nameView.setText(name);
				positionView.setText(title);
				buildDetailItems();
				adapter = new DetailAdapter(showDetailActivity.this);
				detailList.setAdapter(adapter);
			}
		}
	};
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qrcode_show_detail);
		
		detailList = (ListView) findViewById(R.id.list_detail);
		
		// The activity requires extras with a "result" string; getExtras() returning null throws
		// here before any layout is chosen.
		result = getIntent().getExtras().getString("result");
		try
		{
			// Debug logging only; an encoding failure is logged and the screen still opens.
			WiseduLogger.getInstance().logDebug("URLEncoder.encode(result=="+ URLEncoder.encode(result,"utf-8"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			WiseduLogger.getInstance().logDebug("URLEncoder.encode(result==URLEncoder.encode(result, utf-8");
		}
		WiseduLogger.getInstance().logDebug("result=="+ result);
		//匹配url
        Pattern pattern = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        //匹配BEGIN:VCARD的正则表达式
		final Pattern cardPattern = Pattern.compile("^BEGIN:VCARD[\\s\\S]*");
		//匹配MECARD的正则表达式
		final Pattern pattern2 = Pattern.compile("^MECARD:[\\s\\S]*");
		//判断二维码内容是否为url地址
		if(pattern.matcher(result).matches())
		{
			((LinearLayout)findViewById(R.id.url_frame)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.showurl)).setText(result);
			
			((Button)findViewById(R.id.openurl)).setOnClickListener(
					new View.OnClickListener()
					{
						public void onClick(View v)
						{
							Intent intent = new Intent();     
					    	intent.setAction(android.content.Intent.ACTION_VIEW); 
					    	// The raw text is handed to Uri.parse unchanged, so any of the four
					    	// accepted schemes is passed to whatever app claims ACTION_VIEW.
					    	intent.setData(Uri.parse(result)); 
					    	try
					    	{
					    		startActivity(intent);
					    	}
					    	catch (ActivityNotFoundException e)
					    	{
					    		e.printStackTrace();
					    		Toast.makeText(showDetailActivity.this, "无法打开该链接", Toast.LENGTH_LONG).show();
					    	}
						}
					});
		}
		//判断二维码是否为VCARD或MECARD格式
		else if(cardPattern.matcher(result).matches()||pattern2.matcher(result).matches())
		{
			((LinearLayout)findViewById(R.id.card_frame)).setVisibility(View.VISIBLE);
			
			// Splitting runs off the UI thread and hands its results back only through the handler
			// message.
			new Thread(new Runnable()
			{
				public void run()
				{
					Matcher vcardMatcher = cardPattern.matcher(result);
					if(vcardMatcher.matches())
					{
						// vCard values run from the key to the next newline; matching "\nN:" keeps
						// the name key from being found inside keys such as ORGN or FN.
						if(result.contains("\nN:"))
						{
							name = result.split("\nN:")[1].split("\n")[0];
						}
						else
						{
							name = "无";
						}
						if(result.contains("EMAIL:"))
						{
							mail = result.split("EMAIL:")[1].split("\n")[0];
						}
						else
						{
							mail = "无";
						}
						//获取电话号码
						if(result.contains("TEL:"))
						{
							phone = result.split("TEL:")[1].split("\n")[0];
						}
						else
						{
							phone = "无";
						}
						if(result.contains("CELL:"))
						{
							mobile = result.split("CELL:")[1].split("\n")[0];
						}
						else
						{
							mobile = "无";
						}
						// ADR: is preferred; WORK: is read as the address only when no ADR: key is
						// present.
						if(result.contains("ADR:") || result.contains("WORK:"))
						{
							if(result.contains("ADR:"))
							{
								address = result.split("ADR:")[1].split("\n")[0];
							}
							else if(result.contains("WORK:"))
							{
								address = result.split("WORK:")[1].split("\n")[0];
							}
						}
						else
						{
							address = "无";
						}
						if(result.contains("ORG:"))
						{
							company = result.split("ORG:")[1].split("\n")[0];
						}
						else
						{
							company = "无";
						}
						if(result.contains("TITLE:"))
						{
							title = result.split("TITLE:")[1].split("\n")[0];
						}
						else
						{
							title = "无";
						}
						if(result.contains("URL:"))
						{
							url = result.split("URL:")[1].split("\n")[0];
						}
						else
						{
							url = "无";
						}
					}
					else
					{
						if(result.indexOf("TEL:")!=-1)
						{
							// MECARD cards may repeat TEL:; when they do, the first one is renamed
							// TELNO: so it becomes the mobile and the second stays the phone. For
							// "N:Li;TEL:111;TEL:222;;" this gives mobile 111 and phone 222.
							if(result.indexOf("TEL:") !=result.lastIndexOf("TEL:"))
							{
								
								result = result.replaceFirst("TEL:", "TELNO:");
								Log.d("belnevia", "result------replaceFirst----"+result);
							}
						}
						
						//判断二维码内容中是否有名字
						if(result.contains("N:"))
						{
							// MECARD values end at the next semicolon; split takes the text after
							// the first "N:", so the first key containing N: wins.
							name = result.split("N:")[1].split(";")[0];
						}
						else
						{
							name = "无";
						}
						//获取具体内容
						if(result.contains("ORG:"))
						{
							company = result.split("ORG:")[1].split(";")[0];
						}
						else
						{
							company = "无";
						}
						// Job title is read from the TIL: key in this format.
						if(result.contains("TIL:"))
						{
							title = result.split("TIL:")[1].split(";")[0];
						}
						else
						{
							title = "无";
						}
						if(result.contains("TELNO:"))
						{
							mobile = result.split("TELNO:")[1].split(";")[0];
						}
						else
						{
							mobile = "无";
						}
						if(result.contains("TEL:"))
						{
							phone = result.split("TEL:")[1].split(";")[0];
						}
						else
						{
							phone = "无";
						}
						if(result.contains("EMAIL:"))
						{
							mail = result.split("EMAIL:")[1].split(";")[0];
						}
						else
						{
							mail = "无";
						}
						if(result.contains("ADR:"))
						{
							address = result.split("ADR:")[1].split(";")[0];
						}
						else
						{
							address = "无";
						}
						if(result.contains("URL:"))
						{
							url = result.split("URL:")[1].split(";")[0];
						}
						else
						{
							url = "无";
						}
					}
					// The text views are looked up here so they are set before the message is
					// sent; the handler uses them without a null check.
					nameView = (TextView) findViewById(R.id.text_name);
					positionView = (TextView) findViewById(R.id.text_position);
					Message message = new Message();
					message.what = 0x01;
					handler.sendMessage(message);
				}
			}).start();
			
			// The save listener reads the shared fields when clicked, not when attached, so it
			// uses whatever the parse thread has written by then.
			saveButton = (Button) findViewById(R.id.savecard);
			
			saveButton.setOnClickListener(
					new View.OnClickListener()
					{
						public void onClick(View v)
						{
							try
							{
								ContentValues values = new ContentValues();
								// An empty raw contact is inserted first only to obtain the id
								// that every data row below must reference.
								Uri rawContactUri = getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
								long rawContactId = ContentUris.parseId(rawContactUri);
								
								if(!TextUtils.isEmpty(name))
								{
									values.clear();
									values.put("raw_contact_id", rawContactId);
									values.put("mimetype", "vnd.android.cursor.item/name");
									// For the name mimetype data2 is the given-name column, so the
									// whole parsed name is stored as a given name.
									values.put("data2", name);
									getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
								}
								
								if(!TextUtils.isEmpty(mobile))
								{
									values.clear();
									values.put("raw_contact_id", rawContactId);
									values.put("mimetype", "vnd.android.cursor.item/phone_v2");
									values.put("data1", mobile);
									// Type 2 marks the number as mobile; the landline phone below
									// uses the same type.
									values.put("data2", 2);
									getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
								}
								
								if(!TextUtils.isEmpty(phone))
								{
									values.clear();
									values.put("raw_contact_id", rawContactId);
									values.put("mimetype", "vnd.android.cursor.item/phone_v2");
									values.put("data1", phone);
									values.put("data2", 2);
									getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
								}
								
								if(!TextUtils.isEmpty(mail))
								{
									values.clear();
									values.put("raw_contact_id", rawContactId);
									values.put("mimetype", "vnd.android.cursor.item/email_v2");
									values.put("data1", mail);
									values.put("data2", 3);
									getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
								}
								
								if(!TextUtils.isEmpty(address))
								{
									values.clear();
									values.put("raw_contact_id", rawContactId);
									values.put("mimetype", "vnd.android.cursor.item/postal-address_v2");
									values.put("data1", address);
									getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
								}
								
								if(!TextUtils.isEmpty(company))
								{
									values.clear();
									values.put("raw_contact_id", rawContactId);
									// The company is stored as a note row rather than an
									// organization row.
									values.put("mimetype", "vnd.android.cursor.item/note");
									values.put("data1", company);
									getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
								}
								
								if(!TextUtils.isEmpty(url))
								{
									values.clear();
									values.put("raw_contact_id", rawContactId);
									values.put("mimetype", "vnd.android.cursor.item/website");
									values.put("data1", url);
									values.put("data2", 3);
									getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
								}
								
								Toast.makeText(showDetailActivity.this, "已成功添加到通讯录", Toast.LENGTH_LONG).show();
								
							 }
							catch(Exception e )
							{
								Toast.makeText(showDetailActivity.this, "添加失败", Toast.LENGTH_LONG).show();
								e.printStackTrace();
							}
						}
					});
		}
		else
		{
			((LinearLayout)findViewById(R.id.text_frame)).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.showtext)).setText(result);
		}
	}
	
	/**
	 * Rebuilds the list each time from the current fields, always six rows in the fixed order
	 * phone, mobile, mail, company, address, URL.
	 */
	private void buildDetailItems()
	{
		detailItems = new ArrayList<Map<String,Object>>();
		
		Map<String,Object> phoneItem = new HashMap<String, Object>();
		phoneItem.put("img", R.drawable.com_ic_phone);
		phoneItem.put("text", phone);
		detailItems.add(phoneItem);
		
		Map<String,Object> mobileItem = new HashMap<String, Object>();
		mobileItem.put("img", R.drawable.com_ic_mobile);
		mobileItem.put("text", mobile);
		detailItems.add(mobileItem);
		
		Map<String,Object> mailItem = new HashMap<String, Object>();
		mailItem.put("img", R.drawable.com_ic_e_mail);
		mailItem.put("text", mail);
		detailItems.add(mailItem);
		
		Map<String,Object> companyItem = new HashMap<String, Object>();
		companyItem.put("img", R.drawable.com_ic_work_permit);
		companyItem.put("text", company);
		detailItems.add(companyItem);
		
		Map<String,Object> addressItem = new HashMap<String, Object>();
		addressItem.put("img", R.drawable.com_ic_singnss);
		addressItem.put("text", address);
		detailItems.add(addressItem);
		
		Map<String,Object> urlItem = new HashMap<String, Object>();
		urlItem.put("img", R.drawable.com_ic_earth);
		urlItem.put("text", url);
		detailItems.add(urlItem);
	}

	@Override
	public void initTitleBar(TitleBar titleBar)
	{
		// Sets the title bar mode, the detail title and a background taken from the saved theme
		// color.
		titleBar.setMode(3);
		titleBar.setTitleName(R.string.qrcode_detail);
		titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}
	
	/**
	 * Reads detailItems on every call, so it must only be attached after buildDetailItems has run,
	 * as the handler does.
	 */
	public class DetailAdapter extends BaseAdapter
	{
		LayoutInflater inflater = null;
		
		private DetailAdapter(Context context)
		{
			inflater = LayoutInflater.from(context);
		}

		public int getCount()
		{
			return detailItems.size();
		}

		public Object getItem(int position)
		{
			return detailItems.get(position);
		}

		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holderView;
			// Recycled row views keep their ViewHolder in the tag, so the findViewById lookups run
			// only when a row is first inflated.
			if(convertView == null)
			{
				holderView = new ViewHolder();
				convertView = inflater.inflate(R.layout.qrcode_detail_item, null);
				holderView.icon = (ImageView) convertView.findViewById(R.id.img_view);
				holderView.text = (TextView) convertView.findViewById(R.id.text_view);
				convertView.setTag(holderView);
			}
			else
			{
				holderView = (ViewHolder) convertView.getTag();
			}
			// The casts rely on the key types set in buildDetailItems: Integer drawable id under
			// "img", String under "text".
			holderView.icon.setBackgroundResource((Integer)detailItems.get(position).get("img"));
			holderView.text.setText((String)detailItems.get(position).get("text"));
			return convertView;
		}
	}
	
	/**
	 * Caches a row's icon and text views so a recycled row skips the view lookups.
	 */
	static class ViewHolder
	{
		public ImageView icon;
		public TextView text;
	}
}
