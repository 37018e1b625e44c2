/*
 * Drives a payment card terminal over the connection that BaseDevice manages: it reads an
 * encrypted PIN block, reads card data, and confirms a transaction. Each private command method
 * looks up a hex command template by name in CommandNames and overwrites some of its header bytes.
 * It then appends a body whose length goes in header byte 4, sends the frame with exchange, and
 * treats a reply ending in 0x90 0x00 as success. Results come back as string maps or a boolean,
 * and failures also go out as an "INTENT_ERROR" broadcast. Calls share the static cancelFlag and
 * several DeviceParams values, including a density byte that the swipe and confirm commands
 * rewrite after each exchange.
 */
package app.pos.device;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.bluetooth.protocol.ByteUtils2;
import ble.packet.DebugSwitch;
import ble.packet.DeviceLogger2;
import ble.packet.HexUtil;
import ble.packet.TlvItem;
import ble.packet.TlvParser;
import reader.command.CommandNames;

import java.util.HashMap;
import java.util.Locale;

/**
 *        POS设备相关接口实现
 */
public class PosDevice extends BaseDevice {
	
	/**
	 * Log tag passed to every DeviceLogger2, DebugSwitch and Log call in this class; it is public
	 * and non-final, so reassigning it changes every later log line.
	 */
	public String tag = PosDevice.class.getSimpleName();
	/**
	 * Kept from the constructor; sendErrorBroadcast calls sendBroadcast on it, so it must be
	 * non-null before any call that can fail.
	 */
	public Context context;

	/**
	 * Hands the command table and context to BaseDevice, from which commands, isConnected,
	 * getDeviceType and exchange are inherited, then keeps its own reference to the context for
	 * broadcasts.
	 */
	public PosDevice(CommandNames commands,Context c)
	{
		super(commands,c);
		context=c;
	}

	/**
	 * Static, so one flag is shared by every PosDevice. It is cleared at the start of each PIN and
	 * card read, and it is read only after an exchange has failed, where true selects 0021 or 0011
	 * instead of 0020 or 0010.
	 */
	public static boolean cancelFlag=false;//取消支付标志
	
	/**
	 * Public entry for reading an encrypted PIN block: it only wraps fetchEncPinblock with trace
	 * logging and logs the returned map, so it returns null in exactly the cases that method does.
	 */
	@Override
	public HashMap<String, String> getEncPinblock(String pin, byte pinAlg,
			Object... param) {
		DeviceLogger2.trace(tag, "getEncPinblock invoked");
		HashMap<String, String> data = fetchEncPinblock(pin, pinAlg, param);
		DeviceLogger2.debug(tag, "result:" + data);
		DeviceLogger2.trace(tag, "getEncPinblock invoked over");
		return data;
	}
	
	
	/**
	 * Builds and sends the PIN command for the current device type and reports the outcome in a
	 * map with the keys encPinblock, generalRandom and pinErrorCode. Null is returned when there
	 * is no connection or an argument is rejected. A failed exchange or an error status instead
	 * returns the map with pinErrorCode set. For a device type that is neither BT_DEVICE nor
	 * AUDIO_DEVICE, no branch runs and the map keeps its initial values.
	 */
	private HashMap<String,String> fetchEncPinblock(String pin,byte pinAlg,Object... param){
		HashMap<String,String> data = new HashMap<String,String>();
		// Cleared before any exchange, so a cancel left over from an earlier call cannot turn this
		// call's failure into 0021.
		cancelFlag=false;
		try {
			DebugSwitch.log("d",tag, "prepare to get enc pinblock");
			DebugSwitch.log("d",tag, "get enc pinblock pin is "+(pin == null ? null : "****"));
			DebugSwitch.log("d",tag, "get enc pinblock mode is "+HexUtil.bytesToHex(new byte[]{pinAlg}));
			if(!isConnected())
			{
				DeviceLogger2.error(tag, "failed:no connection avaliable");
				DebugSwitch.log("d",tag, "failed:no connection avaliable");
				sendErrorBroadcast("ERROR_GETENCPINBLOCK", "no device connect");
				return null;
			}
		      // These defaults stand unless a later step overwrites them; an error status replaces
		      // only pinErrorCode, so encPinblock and generalRandom stay empty strings in that
		      // case.
		      data.put("encPinblock","");
		      data.put("generalRandom","");
		      data.put("pinErrorCode", "9000");//初始值置为9000
		      DeviceType2 type=getDeviceType();
		      if(type==DeviceType2.BT_DEVICE)//蓝牙环境
		      {
		    	  byte[] modeCmd;  //模式(输入密码、mini输入密码)
		    	  // A trimmed 16-character pin selects the GETPIN_WITHPINBLOCK template and is
		    	  // sent in the body; anything else, including null, selects INPUT_PIN and sends
		    	  // no pin.
		    	  if(pin==null||pin.trim().length()!=16)
		    		  modeCmd = HexUtil.hexToBytes(commands.getCommand("INPUT_PIN"));
		    	  else
		    		  modeCmd = HexUtil.hexToBytes(commands.getCommand("GETPIN_WITHPINBLOCK"));
		    	  // Header byte 2 carries pinAlg as given; values other than 0 and 1 are only
		    	  // logged below and are still sent.
		    	  modeCmd[2]=pinAlg;
			      if (pinAlg==1){
				      DeviceLogger2.info(tag,"style:encryption without pin");
				   }
		    	  else if(pinAlg==0){
		    		  DeviceLogger2.info(tag,"style:encryption with pin");
		    	  }
		    	  else
		    	  {
		    		  DeviceLogger2.error(tag, "unknown encryption mode,currently only support 0x00 and 0x01");
		    	  }
		    	  // Body kept as a hex string, built in this order: the optional pin (16 hex
		    	  // characters), then an optional timeout byte, then an optional random value.
		    	  StringBuffer cmd = new StringBuffer();
		          
		          if(pin!=null&&pin.trim().length()==16)
		          {
		        	  cmd.append(pin); 
		          }
		          // Which extra arguments are required depends on DeviceParams. getLanguageCode()
		          // > 0 expects a Byte timeout in param[0], and getCharSet() > 0 expects a random
		          // value next. flag holds the index of that random value: 1 after a timeout, else
		          // 0.
		          if (param != null && param.length > 0) {
		        	  int flag = 0;
		        	  if (DeviceParams.getLanguageCode() > 0) {//输入密码超时时间
		        		  if (1 <= param.length) {
		        			  // A Byte is appended as two hex characters, e.g. (byte) 0x3C adds
		        			  // "3C"; any other type rejects the call with null.
		        			  if (param[0] instanceof Byte) {
		        				  DebugSwitch.log("d",tag,"input pin other param is "+HexUtil.bytesToHex(new byte[]{(byte) param[0]}));
		        				  cmd.append(HexUtil.bytesToHex(new byte[]{(byte) param[0]}));
		        				  flag = 1;
		        				  DebugSwitch.log("d",tag, "detect input pin timeout input.");
		        				  DeviceLogger2.debug(tag, "detect input pin timeout input.");
		        			  } else {
		        				  DeviceLogger2.debug(tag, "input pin timeout formate error,only byte is permitted.");
		        				  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "parameter wrong");
		        				  return null;
		        			  }
		        		  } else {
		        			  DeviceLogger2.debug(tag, "user didn't set input pin timeout");
		        			  DebugSwitch.log("d",tag,"user didn't set input pin timeout");
		        			  flag = 0;
		        		  }
		        	  }
		        	  // The random value must be exactly getCharSet() bytes: either a String whose
		        	  // trimmed length is twice that, or a byte[] of that length. With
		        	  // getCharSet() == 4, "A1B2C3D4" or new byte[4] pass while "A1B2C3" fails. If
		        	  // param has no element at flag, the exception is caught below and
		        	  // pinErrorCode becomes 0022.
		        	  if (DeviceParams.getCharSet() > 0) {//输入随机数
		        		  if (param[flag] instanceof String) {
		        			  String random = (String) param[flag];
		        			  DebugSwitch.log("d",tag,"input pin string random is "+random);
		        			  if (random.trim().length() % 2 == 0) {
		        				  
		        			  } else {
		        				  DeviceLogger2.debug(tag, "input invalid:input random number length error.");
		        				  DebugSwitch.log("d",tag,"input invalid:input random number length error.");
		        				  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "parameter wrong");
		        				  return null;
		        			  }
		        			  if (random.trim().length() == DeviceParams.getCharSet() * 2) {
		        				  
		        			  } else {
		        				  DeviceLogger2.debug(tag, "input invalid:input random number length not consistent with cmd format");
		        				  DebugSwitch.log("d",tag,"input invalid:input random number length not consistent with cmd format");
		        				  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "parameter wrong");
		        				  return null;
		        			  }
		        			  cmd.append(random);
		        		  } else if (param[flag] instanceof byte[]) {
		        			  byte[] tempBuffer = (byte[]) param[flag];
		        			  DebugSwitch.log("d",tag,"input pin byte random is "+HexUtil.bytesToHex(tempBuffer));
		        			  if (tempBuffer.length == DeviceParams.getCharSet()) {
		        				  
		        			  } else {
		        				  DeviceLogger2.debug(tag, "input invalid:input random number length not consistent with cmd format");
		        				  DebugSwitch.log("d",tag,"input invalid:input random number length not consistent with cmd format");
		        				  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "parameter wrong");
		        				  return null;
		        			  }
		        			  cmd.append(HexUtil.bytesToHex(tempBuffer));
		        		  } else {
		        			  DeviceLogger2.debug(tag, "input random number formate error,only String and byte[] is permitted.");
		        			  DebugSwitch.log("d",tag,"input random number formate error,only String and byte[] is permitted.");
		        			  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "parameter wrong");
		        			  return null;
		        		  }
		        		  DebugSwitch.log("d",tag, "detect valid random number input.");
		        		  DeviceLogger2.debug(tag, "detect valid random number input.");
		        	  }
		          } else {
		        	  // Without extra arguments, the call is rejected whenever DeviceParams
		        	  // expects a timeout or a random value.
		        	  if (DeviceParams.getLanguageCode() + DeviceParams.getCharSet() > 0) {
		        		  DeviceLogger2.debug(tag, "no random number or input pin timeout input detected.");
		        		  DebugSwitch.log("d",tag,"no random number or input pin timeout input detected.");
		        		  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "parameter wrong");
		        		  return null;
		        	  }
		          }

		          // Frame length is the five header bytes plus the body bytes. For example, a pin,
		          // a timeout and four random bytes give 16 + 2 + 8 = 26 hex characters, which is
		          // 13 body bytes and an 18-byte frame.
		          int size =cmd.length()/2+5;
		          byte[] cmds = new byte[size];

				  // Only the first five template bytes are kept as the header; a template shorter
				  // than five bytes makes arraycopy throw, and the catch then sets 0022.
				  System.arraycopy(modeCmd, 0, cmds, 0, 5);
				  if (cmd.length() != 0 && cmd.length() % 2 == 0) {

					  byte[] tempBuffer = HexUtil.hexToBytes(cmd.toString());
					  // Header byte 4 becomes the body length, 13 in the example above; with an
					  // empty body, the template's own byte 4 is sent unchanged.
					  cmds[4] = (byte) tempBuffer.length;
					  System.arraycopy(tempBuffer, 0, cmds, 5, tempBuffer.length);
				  }

				  byte[] resp=new byte[BUFFER_SIZE];
		          // 3000 is passed as the exchange timeout; ret is the reply length, and values
		          // below 2 mean no two-byte status came back.
		          int ret=exchange(cmds,cmds.length,resp,3000);
				  if (ret < 2) {

					  DebugSwitch.log("d",tag, "failed fetching pinblock ret is "+ret);
					  DeviceLogger2.error(tag, "failed fetching pinblock");

					  // Only ret == -3 is broadcast, as an interaction timeout; other failures
					  // return the map without a broadcast.
					  if (ret == -3) {
						  DeviceLogger2.debug(tag, "command interaction timeout!");
						  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "interaction timeout");

					  }
					  // The 300 ms pause comes before cancelFlag is read, so a cancel set from
					  // another thread during or just after the failed exchange is reported as
					  // 0021 rather than 0020. The flag is then cleared for the next call.
					  Thread.currentThread().sleep(300);
					  if (cancelFlag) {
						  data.put("pinErrorCode", "0021");
					  } else {
						  data.put("pinErrorCode", "0020");
					  }
					  cancelFlag = false;
					  return data;
				  }
		    	  else
		    	  {
		    		  // The last two reply bytes are the status; 0x90 0x00 is success, and every
		    		  // byte before them is payload.
		    		  if ((resp[ret-2] == (byte) 0x90) && (resp[ret-1] == (byte) 0x00))
		    		  {
		    			  DebugSwitch.log("d",tag,"get enc pinblock error code is 9000");
		    			  data.put("pinErrorCode", "9000");
						  String pinAndRandom = "";
						  String randomStr = "";
						  String pinBlock = "";
						  // Hex of the first ret-2 reply bytes, e.g. 12 payload bytes become 24
						  // characters.
						  pinAndRandom =ByteUtils2.toHexString(resp, ret-2);
				          if(pinAndRandom!=null&&pinAndRandom.trim().length()!=0&&pinAndRandom.length()>=16)
				          {
				        	 pinAndRandom = pinAndRandom.toUpperCase(Locale.getDefault());
				        	 // The first 16 characters (8 bytes) are the encrypted PIN block, and
				        	 // any remainder becomes generalRandom, which is 8 characters in the
				        	 // 24-character example. A payload shorter than 8 bytes leaves both
				        	 // values empty while pinErrorCode stays 9000.
				        	 pinBlock=pinAndRandom.substring(0, 16);
						  	DeviceLogger2.info(tag,"encPinblock:"+pinBlock);
							  DebugSwitch.log("d",tag,"get enc Pinblock is "+pinBlock);
				        	 if (pinAndRandom.length() > 16)
				        	 {
				        		 randomStr=pinAndRandom.substring(16);
							 	DeviceLogger2.info(tag,"generalRandom:"+randomStr);
							 	DebugSwitch.log("d",tag,"get general random is "+randomStr);
				        	 }
				          }
				          data.put("encPinblock", pinBlock);//密文
				          data.put("generalRandom", randomStr);//随机数
		    			  return data;
		    		  }
		    		  else
		    		  {
		    			  // Any other status is stored as four hex characters, e.g. bytes 0x6A
		    			  // 0x80 give "6A80". Execution then falls through to the final return
		    			  // with empty PIN fields.
		    			  data.put("pinErrorCode", HexUtil.bytesToHex(new byte[]{resp[ret-2],resp[ret-1]}));
		    			  DebugSwitch.log("d",tag,"get enc pinblock error code is "+HexUtil.bytesToHex(new byte[]{resp[ret-2],resp[ret-1]}));
						  sendErrorBroadcast("ERROR_GETENCPINBLOCK", HexUtil.bytesToHex(new byte[]{resp[ret-2],resp[ret-1]}));
		    		  }
		    	  }
		      }
		      else if(type==DeviceType2.AUDIO_DEVICE)
		      {
				  // The audio path needs a 16-character pin. A missing or blank pin is broadcast
				  // as a parameter error, while a wrong length returns null without any broadcast.
				  if (pin == null || pin.trim().length() == 0) {

					  DeviceLogger2.error(tag, "failed:no pin input detected");
					  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "parameter wrong");
					  return null;
				  }
				  if (pin.trim().length() != 16) {
					  DeviceLogger2.error(tag, "failed:length error");
					  return null;
				  }
				  if (pinAlg == 0) {
					  DeviceLogger2.info(tag, "style:encryption with pin");
				  } else if (pinAlg == 1) {
					  DeviceLogger2.info(tag, "style:encryption without pin");
				  } else {
					  DeviceLogger2.error(tag, "unknown encryption mode,currently only support 0x00 and 0x01");
				  }
		    	  byte[] mainCmd=HexUtil.hexToBytes(pin);
		    	  byte[] modeCmd;
		    	  modeCmd = HexUtil.hexToBytes(commands.getCommand("INPUT_AUDIOPIN"));
		    	  modeCmd[2]=pinAlg;
		    	  // Unlike the BT_DEVICE frame, the whole audio template is copied and the pin
		    	  // bytes follow it with no length byte written; a 16-character pin adds 8 bytes
		    	  // after modeCmd.length template bytes.
		    	  byte[] cmds = new byte[modeCmd.length + mainCmd.length];
		    	  System.arraycopy(modeCmd, 0, cmds, 0, modeCmd.length);
		    	  System.arraycopy(mainCmd, 0, cmds, modeCmd.length, mainCmd.length);
		    	  byte[] resp=new byte[BUFFER_SIZE];
				  DeviceLogger2.info(tag, "prepare to get audio pin");
		    	  int ret=exchange(cmds,cmds.length,resp,3000);
				  // Every failed audio exchange returns 0021 whatever cancelFlag holds, and the
				  // flag is left as it is.
				  if (ret < 2) {
					  DeviceLogger2.error(tag, "failed fetching pinblock");
					  if (ret == -3) {
						  DeviceLogger2.debug(tag, "command interaction timeout!");
						  sendErrorBroadcast("ERROR_GETENCPINBLOCK", "interaction timeout");

					  }
					  data.put("pinErrorCode", "0021");
					  return data;
				  }
				  // On success, the whole payload becomes encPinblock with no split, so
				  // generalRandom stays empty and pinErrorCode stays 9000.
				  if ((resp[ret - 2] == (byte) 0x90) && (resp[ret - 1] == (byte) 0x00))
				  {
					  String encPinBlock = "";
					  encPinBlock = ByteUtils2.toHexString(resp, ret - 2);
					  if (encPinBlock == null || encPinBlock.trim().length() == 0) {
						  encPinBlock = "";
					  }
					  DeviceLogger2.info(tag, "encPinblock:" + encPinBlock);
					  data.put("encPinblock", encPinBlock);
					  return data;
				  }
		    	  else
		    	  {
		    		  // The error status is stored and broadcast, then control falls through to
		    		  // the final return.
		    		  data.put("pinErrorCode", HexUtil.bytesToHex(new byte[]{resp[ret-2],resp[ret-1]}));
					  sendErrorBroadcast("ERROR_GETENCPINBLOCK", HexUtil.bytesToHex(new byte[]{resp[ret-2],resp[ret-1]}));
		    	  }
		      }
		} catch (Exception e) {
			// Any exception in the steps above, such as a missing element in param or a too-short
			// template, ends here with pinErrorCode 0022.
			DeviceLogger2.error(tag, "error occurs trying to get pinblock");
			DebugSwitch.log("d",tag,"error occurs trying to get pinblock");
			e.printStackTrace();
			data.put("pinErrorCode","0022");
			sendErrorBroadcast("ERROR_GETENCPINBLOCK", "execute error");
		}
		// Reached after an error status, or when the device type matches neither branch.
		return data;
	}

	/**
	 * Card read without extraParam: it delegates to swipeCardCommand with null, so nothing is
	 * inserted between the random value and the downgrade flag.
	 */
	@Override
	public HashMap<String, String> swipeCard(
			String authorizedAmount, String date,
			byte mode, byte timeout, Object... param) {
		DeviceLogger2.trace(tag, "swipeCard invoked");
		HashMap<String, String> data = swipeCardCommand(
				authorizedAmount, date, mode, timeout, null,param);

		DeviceLogger2.debug(tag, "result:" + data);
		DeviceLogger2.trace(tag, "swipeCard invoked over");
		return data;
	}
	/////////////////////////刷卡命令设备实现//////////////////////
	
	
	private HashMap<String,String> swipeCardCommand(String authorizedAmount,String date, byte mode,
			byte timeout, String extraParam, Object... param)
	{

		// Reads a card. The 14-byte body carries a 6-byte amount, 6 time bytes, the mode and the
		// timeout, followed by optional hex data from param and extraParam. The first reply byte
		// selects how the rest is parsed: 0x01 and 0x02 yield IC-style fields, and 0x00 yields
		// track fields. Null is returned only for no connection or a rejected argument.
		cancelFlag=false;
		HashMap<String,String> data = new HashMap<String,String>();

		try {
			// padAmount left-pads to 12 digits, which hexToBytes packs into 6 bytes; e.g. "100"
			// becomes "000000000100", which is the bytes 00 00 00 00 01 00.
			byte[] currency = HexUtil.hexToBytes(padAmount(String.valueOf(authorizedAmount)));
			// date must decode to at least 6 bytes, since six are copied into the body; a shorter
			// value throws and is reported as 0012.
			byte[] time = HexUtil.hexToBytes(date);
			DebugSwitch.log("d",tag, "prepare to swipe card");
			DebugSwitch.log("d",tag, "swipe card amount is "+authorizedAmount);
			DebugSwitch.log("d",tag, "swipe card time is "+date);
			DebugSwitch.log("d",tag, "swipe card trade type is "+HexUtil.bytesToHex(new byte[]{mode}));
			DebugSwitch.log("d",tag, "swipe card timeout  is "+HexUtil.bytesToHex(new byte[]{timeout}));
			if(!isConnected())
			{
				DeviceLogger2.error(tag, "no connection avaliable");
				DebugSwitch.log("d",tag, "swipe card no connection avaliable");
				sendErrorBroadcast("ERROR_SWIPECARD", "no device connect");
				return null;
			}
			// Header byte 3 starts as DeviceParams.getPrintDensity(), which an earlier swipe or
			// confirm may have left at 0x42, 0x44, 0x80 or 0x87; it may be adjusted below before
			// sending.
			byte[] cmdBuffer=HexUtil.hexToBytes(commands.getCommand("SWIPE_CARD"));

			cmdBuffer[3]=DeviceParams.getPrintDensity();
			// Body layout: bytes 0–5 hold the amount, 6–11 the time, 12 the mode and 13 the
			// timeout.
			byte[] cmds = new byte[14];
			System.arraycopy(currency, 0, cmds, 0, 6);
			System.arraycopy(time, 0, cmds, 6, 6);
			cmds[12]=mode;
			cmds[13]=timeout;

			StringBuffer sendData = new StringBuffer();

			// Extra arguments are consumed in order: a random value when getPrintSpeed() > 0, then
			// a downgrade flag Byte when getPaperType() > 0, then an optional Byte for header byte
			// 3. paramIndex tracks the next unread slot.
			if (param != null && param.length > 0) {
				byte paramIndex=0;
				// The random value must be getPrintSpeed() bytes, given either as a String whose
				// trimmed length is twice that or as a byte[]; e.g. with 8, sixteen hex characters
				// or new byte[8] are accepted.
				if(DeviceParams.getPrintSpeed()>0){//验证是否需要输入随机数
					if (param[0] instanceof String) {
						String randomNum = (String) param[0];
						DebugSwitch.log("d",tag,"swipe card random is "+randomNum);
						if (randomNum.trim().length() % 2 == 0) {

						} else {
							DeviceLogger2.debug(tag, "input invalid:input random number length error.");
							DebugSwitch.log("d",tag,"input invalid:input random number length error.");
							sendErrorBroadcast("ERROR_SWIPECARD", "parameter wrong");
							return null;
						}
						if (randomNum.trim().length() == DeviceParams.getPrintSpeed() * 2) {

						} else {
							DeviceLogger2.debug(tag, "input invalid:input random number length not consistent with cmd format");
							DebugSwitch.log("d",tag,"input invalid:input random number length not consistent with cmd format");
							sendErrorBroadcast("ERROR_SWIPECARD", "parameter wrong");
							return null;
						}
						sendData.append(randomNum);
					} else if (param[0] instanceof byte[]) {
						byte[] tempBuffer = (byte[]) param[0];
						DebugSwitch.log("d",tag,"swipe card random is "+HexUtil.bytesToHex(tempBuffer));
						if (tempBuffer.length == DeviceParams.getPrintSpeed()) {

						} else {
							DeviceLogger2.debug(tag, "input invalid:input random number length not consistent with cmd format");
							DebugSwitch.log("d",tag,"input invalid:input random number length not consistent with cmd format");
							sendErrorBroadcast("ERROR_SWIPECARD", "parameter wrong");
							return null;
						}
						sendData.append(HexUtil.bytesToHex(tempBuffer));
					} else {
						DeviceLogger2.debug(tag, "input random number formate error,only String and byte[] is permitted.");
						sendErrorBroadcast("ERROR_SWIPECARD", "parameter wrong");
						return null;
					}
					DeviceLogger2.debug(tag, "detect valid random number input.");
					DebugSwitch.log("d",tag, "detect valid random number input.");
					paramIndex=1;
				}
				// extraParam is appended as given, right after the random value, so it must
				// already be hex. The extra data is copied into the frame only if its total length
				// is even.
				if (extraParam != null && extraParam.length() != 0) {
					sendData.append(extraParam);
				}
				// A missing downgrade flag is allowed and only logged, but a non-Byte in that slot
				// rejects the call.
				if (DeviceParams.getPaperType() > 0) {
					if (paramIndex + 1 <= param.length) {
						if (param[paramIndex] instanceof Byte) {
							sendData.append(HexUtil.bytesToHex(new byte[]{(byte) param[paramIndex]}));
							paramIndex = (byte) (paramIndex + 1);
							DeviceLogger2.debug(tag, "detect valid downgrade flag input.");
							DebugSwitch.log("d",tag, "detect valid downgrade flag input.");
						} else {
							DeviceLogger2.debug(tag, "input downgrade transaction flag formate error,only byte is permitted.");
							sendErrorBroadcast("ERROR_SWIPECARD", "parameter wrong");
							return null;
						}
					} else {
						DeviceLogger2.debug(tag, "user didn't input downgrade transaction flag");
						DebugSwitch.log("d",tag,"user didn't input downgrade transaction flag");
					}
				}
				// A Byte in the next slot is added to header byte 3 only when that byte is 0x00 or
				// 0x80. For example, 0x80 + 0x01 gives 0x81, which is rewritten to 0x01, while
				// 0x00 + 0x02 gives 0x02. With any other header value, the Byte is type-checked
				// but not used, and arguments past this slot are ignored.
				if (param.length > paramIndex) {
					if (param[paramIndex] instanceof Byte) {
						if (cmdBuffer[3] == (byte) 0x00 || (byte) 0x80 == cmdBuffer[3]) {
							byte resultFlag=(byte)(cmdBuffer[3] + (byte) param[paramIndex]);
							if (resultFlag == (byte) 0x81) {
								resultFlag = (byte) 0x01;
							}
							cmdBuffer[3] = resultFlag;
						}
					} else {
						DeviceLogger2.debug(tag, "input swipe card P2 flag formate error,only byte is permitted.");
						sendErrorBroadcast("ERROR_SWIPECARD", "parameter wrong");
						return null;
					}
				}
			} else {
				// Without arguments, the call is rejected if a random value or downgrade flag is
				// expected; otherwise only extraParam forms the extra data.
				if ((DeviceParams.getPrintSpeed() + DeviceParams.getPaperType()) > 0) {
					DeviceLogger2.debug(tag, "no random number or downgrade transaction flag input detected.");
					sendErrorBroadcast("ERROR_SWIPECARD", "parameter wrong");
					return null;
				} else {
					if (extraParam != null && extraParam.length() != 0) {
						sendData.append(extraParam);
					}
				}
			}

			// A header byte 3 still at 0x80 at this point is sent as 0x87, so a P2 Byte of 0x00
			// has the same effect as passing none.
			if (cmdBuffer[3] == (byte) 0x80) {
				cmdBuffer[3] = (byte) 0x87;
			}

			// The frame is the 5 header bytes, the 14-byte body and the extra bytes. For example,
			// a 4-byte random value and a flag byte give 10 hex characters, which is 5 bytes, a
			// 24-byte frame, and byte 4 set to 19; with no extra data, the template's byte 4 is
			// sent as is.
			int tempSize = 14 + sendData.length() / 2 + 5;
			byte[] tempBuffer;
			byte[] tempResult = new byte[tempSize];

			System.arraycopy(cmdBuffer, 0, tempResult, 0, 5);
			System.arraycopy(cmds, 0, tempResult, 5, 14);
			if (sendData.length() != 0 && sendData.length() % 2 == 0) {
				tempBuffer = HexUtil.hexToBytes(sendData.toString());
				tempResult[4] = (byte) (14 + tempBuffer.length);
				System.arraycopy(tempBuffer, 0, tempResult, 19, tempBuffer.length);
			}

			byte[] resp=new byte[BUFFER_SIZE];

			// Card reads pass 7000 as the exchange timeout, against 3000 for the PIN and confirm
			// commands.
			int ret=exchange(tempResult,tempResult.length,resp,7000);

			// Runs after every exchange, before the result is checked, so a 0x42 or 0x44 stored by
			// an earlier no-data reply is used for exactly one swipe command and then returns to
			// 0x80.
			if(DeviceParams.getPrintDensity() == (byte) 0x42 || DeviceParams.getPrintDensity() == (byte) 0x44)
			{
				DeviceParams.setPrintDensity((byte) 0x80);
			}

			// Same failure handling as the PIN path: a broadcast only for ret == -3, a 300 ms
			// pause, then 0011 if cancelFlag was set or 0010 otherwise, after which the flag is
			// cleared.
			if (ret<2) {
				DeviceLogger2.error(tag, "error occurs,ret="+ret);
				DebugSwitch.log("d",tag, "error occurs,ret="+ret);
				Log.e(tag,"error occurs,ret="+ret);
				if (ret == -3) {
					DeviceLogger2.debug(tag, "command interaction timeout!");
					DebugSwitch.log("d",tag, "command interaction timeout!");
					sendErrorBroadcast("ERROR_SWIPECARD", "interaction timeout");
				}
				Thread.currentThread().sleep(300);
				Log.e(tag,"isCancel = "+cancelFlag);
				String errorCode = cancelFlag ? "0011" : "0010";
				cancelFlag = false;
				data.put("errorCode", errorCode);
				return data;
			}
			// Reply layout: byte 0 is the card type, then come the TLV data, then the two status
			// bytes.
			byte[] temp = new byte[ret];
			System.arraycopy(resp, 0, temp, 0, ret);
			if ((temp[temp.length - 2] == (byte) 0x90) && (temp[temp.length - 1] == (byte) 0x00)) {
				// te receives the TLV data without the type byte and the status, which is ret - 3
				// bytes.
				byte[] te=new byte[temp.length-3];
				// The stored density is read as header byte 3 by the next swipe command and reset
				// to 0x80 after its exchange, or turned into 0x87 by confirmTransactionCommand.
				if(te.length==0){
					// 无卡数据时按卡类型返回状态码并记录当前密度
					String errorCode;
					if (temp[0] == (byte) 0x01) {
						errorCode = "9001";
						DeviceParams.setPrintDensity((byte) 0x42);
					} else {
						errorCode = "9002";
						DeviceParams.setPrintDensity((byte) 0x44);
					}
					data.put("errorCode", errorCode);
					return data;
				}
				System.arraycopy(temp,1,te,0,te.length);
				DebugSwitch.log("d",tag,"check card type is "+temp[0]);
				if (temp[0] == (byte) 0x01)
				{
					HashMap<String, String> swipeResult = new HashMap<String, String>();
					String cardSeqNum = "";
					String cardNumber = "";
					String icData = "";
					String encTrack2Ex = "";
					String expiryDate = "";
					String randomNum = "";
					String preText = "";
					String batchFlowNum = "";
					String field36 = "";
					// Parses te against a fixed set of one-byte tags. The result map below always
					// reports errorCode 9000, even when fewer than 4 items come back and every
					// field is left empty.
					TlvParser tlvParser = new TlvParser(new byte[]{
							(byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,(byte)0x05,
							(byte)0x06, (byte)0x07, (byte)0x08, (byte)0x09, (byte)0x0A,
							(byte)0x0B, (byte)0x0C, (byte)0x99});
					TlvItem[] items = tlvParser.parse(te);
					if(items == null || items.length < 4)
					{
						DeviceLogger2.debug(tag,"IC card data back is not enough！");
						DebugSwitch.log("d",tag,"IC card data back is not enough,tlv len is "+items.length);
						cardSeqNum="";
						cardNumber="";
						icData="";
						encTrack2Ex="";
						expiryDate="";
						randomNum="";
						batchFlowNum="";
						preText = "";
						field36 = "";
					}else
					{
						// Items with an empty value are skipped, and a later item with the same
						// tag overwrites an earlier one; each kept value is turned into upper-case
						// hex.
						for(int i = 0; i < items.length; ++i)
						{
							byte[] tempData=items[i].getValue();
							String dataStr="";
							if(tempData==null||items[i].getValue().length==0)
							{
								continue;
							}
							dataStr = ByteUtils2.toHexString(items[i].getValue(), items[i].getValue().length);
							dataStr=dataStr.toUpperCase(Locale.getDefault());
							// A tag equal to DeviceParams.getPrintContrast() is taken as
							// batchFlowNum before the switch is consulted, so it overrides any
							// case with the same number.
							if(Integer.valueOf(items[i].getTag()) == DeviceParams.getPrintContrast())
							{
								DeviceLogger2.debug(tag,"checkCard batchFlowNum:" + dataStr);
								DebugSwitch.log("d",tag,"checkCard batchFlowNum:" + dataStr);
								batchFlowNum = dataStr;
							}else
							{
								// Tags matched for this type: 0x01 sequence number, 0x02 card
								// number, 0x03 IC data, 0x04 track 2, 0x05 expiry, 0x06 random,
								// 0x07 batch flow number, 0x09 field36 and 0x99 sign ticket info;
								// the other tags in the parser set are ignored.
								switch(Integer.valueOf(items[i].getTag()))
								{
								case 0x01:{
									DeviceLogger2.debug(tag,"checkCard cardSeqNum:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard cardSeqNum:"+dataStr);
									cardSeqNum=dataStr;
									break;
								}
								case 0x02:{
									// Drops only the final character when an F appears after the
									// first position, e.g. "622200001234567F" becomes
									// "622200001234567"; the value was already upper-cased above.
									String hexStr = dataStr;
									if(hexStr.indexOf("f") > 0 || hexStr.indexOf("F") > 0)//有可能以‘f’结尾，要去掉
									{
										hexStr = hexStr.substring(0, hexStr.length() - 1);
									}
									DeviceLogger2.debug(tag,"checkCard cardNumber:"+mask(hexStr));
									DebugSwitch.log("d",tag,"checkCard cardNumber:"+mask(hexStr));
									cardNumber=hexStr;
									break;
								}
								case 0x03: {
									DeviceLogger2.debug(tag,"checkCard icData:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard icData:"+mask(dataStr));
									icData = dataStr;
									break;
								}
								case 0x04:{
									DeviceLogger2.debug(tag,"checkCard encTrack2Ex:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard encTrack2Ex:"+mask(dataStr));
									encTrack2Ex=dataStr;
									break;
								}
								case 0x05:{
									DeviceLogger2.debug(tag,"checkCard expiryDate:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard expiryDate:"+mask(dataStr));
									expiryDate=dataStr;
									break;
								}
								case 0x06:{
									DeviceLogger2.debug(tag,"checkCard randomNum:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard randomNum:"+dataStr);
									randomNum=dataStr;
									break;
								}
								case 0x07:{
									DeviceLogger2.debug(tag,"checkCard batchFlowNum:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard batchFlowNum:"+dataStr);
									batchFlowNum=dataStr;
									break;
								}
								case 0x09:
								{
									DeviceLogger2.debug(tag,"checkCard field36:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard field36:"+mask(dataStr));
									field36 = dataStr;
									break;
								}
								// (byte) 0x99 is -103 as an int, so this case matches only a tag
								// that reads back as -103, not 153.
								case (int) (byte) 0x99:
								{
									DeviceLogger2.debug(tag,"checkCard signTicketInfo:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard signTicketInfo:"+dataStr);
									preText = dataStr;
									break;
								}
								default:break;
								}
							}
						}
					}
					
					
					// isApplePay is fixed at "00" for card type 0x01; only type 0x02 examines
					// icData.
					swipeResult.put("errorCode", "9000");
					swipeResult.put("cardType", "01");
					swipeResult.put("cardSeqNum", cardSeqNum);
					swipeResult.put("cardNumber", cardNumber);
					swipeResult.put("icData", icData);
					swipeResult.put("encTrack2Ex", encTrack2Ex);
					swipeResult.put("expiryDate", expiryDate);
					swipeResult.put("randomNum", randomNum);
					swipeResult.put("batchFlowNum", batchFlowNum);
					swipeResult.put("signTicketInfo", preText);
					swipeResult.put("field36", field36);
					swipeResult.put("isApplePay", "00");
					return swipeResult;
					
				}
				// Same TLV handling as type 0x01, plus a scan of the icData value that may set
				// isApplePay to "01".
				if (temp[0] == (byte) 0x02)
				{
					HashMap<String, String> icResult = new HashMap<String, String>();
					String cardSeqNum = "";
					String cardNumber = "";
					String icData = "";
					String expiryDate = "";
					String encTrack2Ex = "";
					String randomNum = "";
					String field36 = "";
					String batchFlowNum = "";
					String preText="";
					String isApplePay = "00";

					TlvParser tlvParser = new TlvParser(new byte[]{
							(byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,(byte)0x05,
							(byte)0x06, (byte)0x07, (byte)0x08, (byte)0x09, (byte)0x0A,
							(byte)0x0B, (byte)0x0C, (byte)0x99});
					TlvItem[] items = tlvParser.parse(te);
					if(items == null || items.length < 4)
					{
						DeviceLogger2.debug(tag,"IC card data back is not enough！");
						DebugSwitch.log("d",tag,"IC card data back is not enough,tlv len is "+items.length);
						cardSeqNum = "";
						cardNumber = "";
						icData = "";
						encTrack2Ex = "";
						randomNum = "";
						batchFlowNum = "";
						preText="";
						field36 = "";
						expiryDate = "";

					}
					else
					{
						
						for(int i = 0; i < items.length; ++i)
						{
							byte[] values=items[i].getValue();
							String dataStr="";
							if(values==null||items[i].getValue().length==0)
							{
								continue;
							}
							dataStr = ByteUtils2.toHexString(items[i].getValue(), items[i].getValue().length);
							dataStr=dataStr.toUpperCase(Locale.getDefault());
							if(Integer.valueOf(items[i].getTag()) == DeviceParams.getPrintContrast())
							{
								DeviceLogger2.debug(tag,"checkCard batchFlowNum:" + dataStr);
								DebugSwitch.log("d",tag,"checkCard batchFlowNum:" + dataStr);
								batchFlowNum = dataStr;
							}else
							{
								switch(Integer.valueOf(items[i].getTag()))
								{
								case 0x01:{
									DeviceLogger2.debug(tag,"checkCard cardSeqNum:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard cardSeqNum:"+dataStr);
									cardSeqNum = dataStr;
									break;
								}
								case 0x02:{
									String hexStr = dataStr;
									if(hexStr.indexOf("f") > 0 || hexStr.indexOf("F") > 0)
									{
										hexStr = hexStr.substring(0, hexStr.length() - 1);
									}
									DeviceLogger2.debug(tag,"checkCard cardNumber:"+mask(hexStr));
									DebugSwitch.log("d",tag,"checkCard cardNumber:"+mask(hexStr));
									cardNumber = hexStr;
									break;
								}
								case 0x03:
								{
									icData = dataStr.toUpperCase(Locale.getDefault());
									DeviceLogger2.debug(tag,"checkCard icData:"+mask(icData));
									DebugSwitch.log("d",tag,"checkCard icData:"+mask(icData));

									// The icData value is itself parsed as TLV using these hex tag
									// names; only the 9F10 item is examined, and it is matched
									// without regard to case.
									TlvParser tlvParser1 = new TlvParser(new String[]{
											"84", "9f26", "9f27", "9f10", "9f37",
											"9f36", "95", "9a", "9c", "9f02",
											"5f2a", "5f34", "82", "9f1a", "9f03",
											"9f33", "9f34", "9f35", "9f1e", "9f09",
											"9f41", "9b", "50", "91","71","72"
									});
									// Odd-length or empty icData skips the scan; both paths leave
									// the switch here, so control never falls through into case
									// 0x04.
									if (icData != null && icData.length() > 0 && icData.length() % 2 == 0) {
										byte[] value = HexUtil.hexToBytes(icData);
										TlvItem[] items1 = tlvParser1.parse(value);
										for(int j = 0; j < items1.length; ++j) {
											if ("9F10".equalsIgnoreCase(items1[j].getTag())) {
												String tag9F10 = HexUtil.bytesToHex(items1[j].getValue()).toUpperCase();
												Log.d(tag,mask(tag9F10));
												// Character positions are zero-based. Characters
												// 18–19 are the tenth byte of the 9F10 value and
												// characters 20–21 the eleventh, and the second rule
												// also needs more than 22 characters, which means at
												// least 12 bytes.
												if (tag9F10 != null && tag9F10.length() >= 20) {
													//tag9F10第19、20位是A1表示ApplePay
													if (tag9F10.substring(18, 20).equals("A1")) {
														Log.d(tag, "is ApplePay");
														isApplePay = "01";
													}
													//tag9F10第19、20位是07,并且第21、22位是01或者02也表示ApplePay
													else if (tag9F10.substring(18, 20).equals("07")) {
														if (tag9F10.length() > 22) {
															if (tag9F10.substring(20, 22).equals("01") || tag9F10.substring(20, 22).equals("02")) {
																Log.d(tag, "is ApplePay");
																isApplePay = "01";
															}
														}
													}

												}
											}
										}

										break;
									}
									else {
										break;
									}
								}
								case 0x04:{
									DeviceLogger2.debug(tag, "checkCard encTrack2Ex:" + mask(dataStr));
									DebugSwitch.log("d",tag, "checkCard encTrack2Ex:" + mask(dataStr));
									encTrack2Ex = dataStr;
									break;
								}
								case 0x05:{
									DeviceLogger2.debug(tag,"checkCard expiryDate:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard expiryDate:"+mask(dataStr));
									expiryDate = dataStr;
									break;
								}
								case 0x06:{
									DeviceLogger2.debug(tag,"checkCard randomNum:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard randomNum:"+dataStr);
									randomNum=dataStr;
									break;
								}
								case 0x07:{
									DeviceLogger2.debug(tag,"checkCard batchFlowNum:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard batchFlowNum:"+dataStr);
									batchFlowNum=dataStr;
									break;
								}
								// Tag 0x08 is recognised, but its value is not stored in the
								// result.
								case 0x08:{
									DeviceLogger2.debug(tag,"checkCard isSignAndPin:"+batchFlowNum);
									DebugSwitch.log("d",tag,"checkCard isSignAndPin:"+batchFlowNum);
									break;
								}
								case 0x09:
								{
									DeviceLogger2.debug(tag,"checkCard field36:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard field36:"+mask(dataStr));
									field36=dataStr;
									break;
								}
								case (int) (byte) 0x99:
								{
									DeviceLogger2.debug(tag,"checkCard signTicketInfo:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard signTicketInfo:"+dataStr);
									preText = dataStr;
									break;
								}
								default:break;
								}
							}
						}
					}



					
					// As for type 0x01, errorCode is 9000 even when the TLV data was too short and
					// all fields are empty.
					icResult.put("errorCode", "9000");
					icResult.put("cardType", "02");
					icResult.put("cardSeqNum", cardSeqNum);
					icResult.put("cardNumber", cardNumber);
					icResult.put("icData", icData);
					icResult.put("encTrack2Ex", encTrack2Ex);
					icResult.put("expiryDate", expiryDate);
					icResult.put("randomNum", randomNum);
					icResult.put("batchFlowNum", batchFlowNum);
					icResult.put("signTicketInfo", preText);
					icResult.put("field36", field36);
					icResult.put("isApplePay", isApplePay);
					return icResult;
					
				}
				// Track card: a separate tag set, 0x01–0x0A, is used. Here tag 0x01 is the card
				// number and tags 0x02, 0x03 and 0x08 are track data.
				if (temp[0] == (byte) 0x00)
				{
					HashMap<String, String> swipeResult = new HashMap<String, String>();
					String encTrack1Ex = "";
					String encTrack2Ex = "";
					String encTrack3Ex = "";
					String randomNum = "";
					String expiryDate = "";
					String cardNumber = "";
					String serviceCode = "";
					String batchFlowNum = "";
					String field36 = "";

					TlvParser tlvParser = new TlvParser(new byte[]{
							(byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,
							(byte)0x05, (byte)0x06, (byte)0x07, (byte)0x08,
							(byte)0x09, (byte)0x0A});
					TlvItem[] items = tlvParser.parse(te);
					if(items == null || items.length < 4)
					{
						DeviceLogger2.debug(tag,"track data back is not enough！");
						DebugSwitch.log("d",tag,"track data back is not enough,tlv len is "+items.length);
						cardNumber = "";
						encTrack1Ex = "";
						encTrack2Ex = "";
						encTrack3Ex = "";
						randomNum = "";
						batchFlowNum = "";
						expiryDate = "";
						serviceCode = "";
						field36 = "";
					}else
					{
						for(int i = 0; i < items.length; ++i)
						{
							String dataStr="";
							byte[] val=items[i].getValue();

							if(val==null||items[i].getValue().length==0)
							{
								continue;
							}

							dataStr = ByteUtils2.toHexString(items[i].getValue(), items[i].getValue().length);
							dataStr=dataStr.toUpperCase(Locale.getDefault());
							if(Integer.valueOf(items[i].getTag()) == DeviceParams.getPrintContrast())
							{
								DeviceLogger2.debug(tag,"checkCard batchFlowNum:" + dataStr);
								DebugSwitch.log("d",tag,"checkCard batchFlowNum:" + dataStr);
								batchFlowNum = dataStr;
							}else
							{
								switch(Integer.valueOf(items[i].getTag()))
								{
								case 0x01:{
									String hexStr = dataStr;
									if(hexStr.indexOf("f") > 0 || hexStr.indexOf("F") > 0)
									{
										hexStr = hexStr.substring(0, hexStr.length() - 1);
									}
									DeviceLogger2.debug(tag,"checkCard cardNumber:"+mask(hexStr));
									DebugSwitch.log("d",tag,"checkCard cardNumber:"+mask(hexStr));
									cardNumber = hexStr;
									break;
								}

								// When DeviceParams.getPrintMode() is 0x01, a trailing F is
								// removed, e.g. "12345F" becomes "12345"; otherwise the hex is
								// kept whole.
								case 0x02:{
									String hexStr = dataStr;
									byte isComp = DeviceParams.getPrintMode();
		                	      if(isComp == (byte) 0x01 && (hexStr.endsWith("f") || hexStr.endsWith("F")))
		                	      {
		                	    	  hexStr = hexStr.substring(0, hexStr.length() - 1);
				              }

									DeviceLogger2.debug(tag,"checkCard encTrack2Ex:" + mask(hexStr));
									DebugSwitch.log("d",tag,"checkCard encTrack2Ex:" + mask(hexStr));
									encTrack2Ex = hexStr;
									break;
								}
								case 0x03:{
									byte isComp = DeviceParams.getPrintMode();
									String hexStr = dataStr;
		                	      if(isComp == (byte) 0x01 && (hexStr.endsWith("f") || hexStr.endsWith("F")))
		                	      {
		                	    	  hexStr = hexStr.substring(0, hexStr.length() - 1);
				              }

									DeviceLogger2.debug(tag,"checkCard encTrack3Ex:"+ mask(hexStr));
									DebugSwitch.log("d",tag,"checkCard encTrack3Ex:"+ mask(hexStr));
									encTrack3Ex = hexStr;
									break;
								}
								case 0x04:{
									DeviceLogger2.debug(tag,"checkCard expiryDate:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard expiryDate:"+mask(dataStr));
									expiryDate = dataStr;
									break;
								}
								case 0x05:{
									DeviceLogger2.debug(tag,"checkCard serviceCode:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard serviceCode:"+mask(dataStr));
									serviceCode = dataStr;
									break;
								}
								case 0x06:{
									DeviceLogger2.debug(tag,"checkCard randomNum:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard randomNum:"+dataStr);
									randomNum = dataStr;
									break;
								}
								case 0x07:{
									DeviceLogger2.debug(tag,"checkCard batchFlowNum:"+dataStr);
									DebugSwitch.log("d",tag,"checkCard batchFlowNum:"+dataStr);
									batchFlowNum = dataStr;
									break;
								}
								case 0x08:{
		                	      if(DeviceParams.getPrintMode() == (byte)0x01 && dataStr != null)//十六进制数据转为字符
		                	      {
		                	    	  // Each byte becomes one char, e.g. the hex "414243" becomes
		                	    	  // "ABC".
		                	    	  byte[] trackBytes = HexUtil.hexToBytes(dataStr);
		                	    	  StringBuffer hexBuffer = new StringBuffer();
		                	    	  for(int n = 0; n < trackBytes.length; ++n)
		                	    	  {
		                	    		  hexBuffer.append((char)trackBytes[n]);
		                	    	  }
		                	    	  dataStr = hexBuffer.toString();
				              }
									DeviceLogger2.debug(tag,"checkCard encTrack1Ex:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard encTrack1Ex:"+mask(dataStr));
									encTrack1Ex = dataStr;
									break;
								}
								case 0x09:
								{
									DeviceLogger2.debug(tag,"checkCard field36:"+mask(dataStr));
									DebugSwitch.log("d",tag,"checkCard field36:"+mask(dataStr));
									field36 = dataStr;
									break;
								}
								default : break;
								}
							}
						}
					}




					// The track result uses a different key set from the IC results. It adds
					// cardholderName, serviceCode and the three track fields, and it has no
					// cardSeqNum, icData, signTicketInfo or isApplePay.
					swipeResult.put("errorCode", "9000");
					swipeResult.put("cardType", "00");
					swipeResult.put("cardNumber", cardNumber);
					// No tag supplies a cardholder name, so this value is always empty.
					swipeResult.put("cardholderName", "");
					swipeResult.put("expiryDate", expiryDate);
					swipeResult.put("serviceCode", serviceCode);
					swipeResult.put("encTrack1Ex", encTrack1Ex);
					swipeResult.put("encTrack2Ex", encTrack2Ex);
					swipeResult.put("encTrack3Ex", encTrack3Ex);
					swipeResult.put("randomNum", randomNum);
					swipeResult.put("batchFlowNum", batchFlowNum);
					swipeResult.put("field36", field36);
					return swipeResult;
				}
			}
			else
			{
				// Any non-9000 status is returned and broadcast as four hex characters.
				DeviceLogger2.debug(tag, "failed fetching card information");
				String errorCode = HexUtil.bytesToHex(new byte[]{temp[temp.length-2],temp[temp.length-1]});
				data.put("errorCode", errorCode);
				// For status 8510, the bytes before the status are also returned, as hex, under
				// limitAmt.
				boolean isLimitErr = "8510".equals(errorCode);
				if(isLimitErr) {
					data.put("limitAmt", ByteUtils2.toHexString(temp, temp.length-2));
				}
				DebugSwitch.log("d",tag,"failed fetching card information error code is "+errorCode);
				sendErrorBroadcast("ERROR_SWIPECARD", errorCode);
			}
			// Reached after an error status, and also after a success whose type byte is none of
			// 0x00, 0x01 or 0x02, in which case the map is empty.
			return data;
		} catch (Exception e) {
			// Exceptions, including a short date or template, end here with errorCode 0012.
			DeviceLogger2.error(tag, "error occurs trying to get swipe card Information.");
			DebugSwitch.log("d",tag,"error occurs trying to get swipe card Information.");
			e.printStackTrace();
			data.put("errorCode", "0012");
			sendErrorBroadcast("ERROR_SWIPECARD", "execute error");
			return data;
		}
	}
	
	
	 /**
	  * Returns true only when the device answers 0x90 0x00; it wraps confirmTransactionCommand
	  * with trace logging.
	  */
	 @Override
	 public boolean confirmTransaction(String... param) {
		 DeviceLogger2.trace(tag, "confirmTransaction invoked");
		 boolean b = confirmTransactionCommand(param);
		 DeviceLogger2.debug(tag, "result:" + b);
		 DeviceLogger2.trace(tag, "confirmTransaction invoked over");
		 return b;
	 }
	 
	 /**
	  * Sends the confirm command, optionally with a short text message in param[0]; further
	  * elements are ignored. Every failure returns false. A rejected message, an error status, a
	  * timeout and an exception also broadcast ERROR_CONFIRMTRANSACTION.
	  */
	 private boolean confirmTransactionCommand(String... param)
	 {
		 try {
			DebugSwitch.log("d",tag, "prepare to confirm transaction");
			if(!isConnected())
			{
				DeviceLogger2.error(tag, "no connection avaliable");
				return false;
			}
			byte[] modeCmd = HexUtil.hexToBytes(commands.getCommand("CONFIRM_TRANSACTION"));
			if (param != null && param.length > 0) {
				DebugSwitch.log("d",tag, "confirm transaction message is "+param[0]);
				StringBuffer cmd = new StringBuffer();
				String message = param[0];
				// The limit counts Java characters, not encoded bytes, so ten characters of
				// two-byte GBK text give 20 body bytes.
				if (message == null || message.length() > 10) {
					DeviceLogger2.error(tag, "message length is not consistent with format");
					DebugSwitch.log("d",tag, "message length is not consistent with format");
					sendErrorBroadcast("ERROR_CONFIRMTRANSACTION", "parameter wrong");
					return false;
				}
				// toHex encodes the message in GBK, e.g. "OK" becomes "4F4B".
				cmd.append(toHex(message));
				byte[]cmds=new byte[modeCmd.length+cmd.length()/2];
				DeviceLogger2.error(tag, "message:"+cmd.toString());
				System.arraycopy(modeCmd, 0, cmds, 0, 5);

				// A non-empty message sets header byte 3 to 0x01 and byte 4 to its byte count,
				// which is 2 for "OK"; an empty string sets header byte 3 to 0x02 and sends no
				// body.
				if (cmd.length() > 0 && cmd.length() % 2 == 0) {

						byte[] tempBuffer = HexUtil.hexToBytes(cmd.toString());
						System.arraycopy(tempBuffer, 0, cmds, 5, tempBuffer.length);
						cmds[3] = (byte) 0x01;
						cmds[4] = (byte) tempBuffer.length;
				} else if (cmd.length() == 0) {
					cmds[3] = (byte) 0x02;
				}
				// Without param, the template is sent unchanged.
				modeCmd=cmds;
			}
			byte[] resp=new byte[BUFFER_SIZE];
			int ret=exchange(modeCmd,modeCmd.length,resp,3000);

			// After a confirm, a density of 0x42 or 0x44 left by a no-data card reply becomes
			// 0x87, which the next swipe command sends as header byte 3; this runs whatever the
			// exchange returned.
			if(DeviceParams.getPrintDensity() == (byte) 0x42 || DeviceParams.getPrintDensity() == (byte) 0x44)
			{
				DeviceParams.setPrintDensity((byte) 0x87);
			}

			// Unlike the card and PIN reads, a failed exchange here neither reads nor clears
			// cancelFlag.
			if (ret<2) {
				DebugSwitch.log("d",tag, "order interaction failed ret is "+ret);
				DeviceLogger2.error(tag, "order interaction failed");
				if (ret == -3) {
					DeviceLogger2.debug(tag, "command interaction timeout!");
					sendErrorBroadcast("ERROR_CONFIRMTRANSACTION", "interaction timeout");
				}
				return false;

			}

			if((resp[ret-2] == (byte)0x90) && (resp[ret-1] ==(byte) 0x00))
			{
				DeviceLogger2.info(tag, "operation executed success.");
				DebugSwitch.log("d",tag,"operation executed success.");
				return true;
			}else{
				DebugSwitch.log("d",tag,"confirm transaction error code is "+HexUtil.bytesToHex(new byte[]{resp[ret-2],resp[ret-1]}));
				sendErrorBroadcast("ERROR_CONFIRMTRANSACTION",HexUtil.bytesToHex(new byte[]{resp[ret-2],resp[ret-1]}));
				return false;
			}
		} catch (Exception e) {
			DebugSwitch.log("d",tag, "error occurs trying to confirm transaction");
			DeviceLogger2.error(tag, "error occurs trying to confirm transaction");
			e.printStackTrace();
			sendErrorBroadcast("ERROR_CONFIRMTRANSACTION", "execute error");
		}
		// Reached only after an exception.
		return false;
		
	}
	 
	/**
	 * Same as the shorter swipeCard overload, but passes extraParam through; it is appended as hex
	 * after any random value in the command body.
	 */
	@Override
	public HashMap<String, String> swipeCard(String authorizedAmount,
			String time, byte mode, byte timeout, String extraParam,
			Object... param) {
		DeviceLogger2.trace(tag, "swipeCard invoked");
		HashMap<String, String> data = swipeCardCommand(
				authorizedAmount, time, mode, timeout, extraParam, param);
		DeviceLogger2.debug(tag, "result:" + data);
		DeviceLogger2.trace(tag, "swipeCard invoked over");
		return data;
	}
	
	/**
	 * Size of the reply buffer handed to every exchange call in this class.
	 */
	public static final int BUFFER_SIZE = 300;
	
	/**
	 * Turns a string into upper-case hex of its GBK bytes, two characters per byte; null is
	 * returned if the encoding step throws.
	 */
	private String toHex(String param){
		try {
			   byte[] buf = param.getBytes("GBK");
			   StringBuilder sb = new StringBuilder(buf.length * 2);
			   for (int i = 0; i < buf.length; i++) {
			   // Masking with 0xf0 before shifting, and with 0x0f below, keeps bytes above 0x7F
			   // from sign-extending, e.g. byte 0xD6 yields "D" then "6".
			   sb.append("0123456789ABCDEF".charAt((buf[i] & 0xf0) >> 4));
			   sb.append("0123456789ABCDEF".charAt((buf[i] & 0x0f) >> 0));
			   }
			   return sb.toString();
			  } catch (Exception e) {
			   e.printStackTrace();
			  }
		return null;
	}
	
	/**
	 * Replaces a sensitive value with its length for logging, e.g. a 16-character card number logs
	 * as "****(16)"; null stays null.
	 */
	private String mask(String value) {
		if (value == null) {
			return null;
		}
		return "****(" + value.length() + ")";
	}

	/**
	 * Sends one Intent with the action "INTENT_ERROR". Its single extra is keyed by the operation,
	 * such as ERROR_SWIPECARD, and holds either a hex status or a short error text.
	 */
	private void sendErrorBroadcast(String command, String errorCode) {

		Intent intent = new Intent("INTENT_ERROR");
		intent.putExtra(command, errorCode);
		context.sendBroadcast(intent);
	}


	/**
	 * Left-pads with zeros to the next multiple of 12 characters; a length that is already a
	 * multiple of 12, including 0, is returned unchanged.
	 */
	private String padAmount(String amount)
	{
		// For example, length 3 gives 12 - 3 = 9 zeros and a 12-character result, while length 12
		// gives pad 12, which means no padding.
		int pad = 12 - amount.length()%12;
		String prefix = "";
		if(pad != 12)
		{
			for(int i = 0; i < pad; ++i)
			{
				prefix = prefix + "0";
			}
			amount = prefix + amount;
		}
		return amount;
	}

}
