/*
 * Builds the list of Bluetooth settings for the current phone model. loadConfigs first returns a
 * list stored under mobileConfigs. Otherwise it parses every file in assets/btConfig through
 * parseConfigFile, which keeps mobile entries whose model attribute matches Build.MODEL, and it
 * stores a non-empty result for later calls.
 */
package app.bluetooth.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import app.config.storage.ConfigStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlConfigUtil {
	public static final String TAG = "XmlUtil";
	public static String defaultConfigPath = "btConfig/default.xml";
	public static String configDir = "btConfig";

	/**
	 * 从assets中加载配置文件到列表中
	 * 
	 * @param context
	 * @return
	 */
	public static List<BluetoothConfig> loadConfigsFromAssets(Context context) {
		Log.d(TAG, "开始解析btConfig");
		ArrayList<BluetoothConfig> list = new ArrayList<BluetoothConfig>();
		AssetManager am = context.getAssets();
		try {
			// am.list gives bare file names, so the directory is prefixed before each file is
			// opened, and a failed listing yields an empty list.
			String[] files = am.list(configDir);
			if (files != null && files.length > 0) {
				for (int i = 0; i < files.length; i++) {
					Log.d(TAG, "加载文件:" + files[i]);
					parseConfigFile(context, list, configDir + "/" + files[i]);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 获取文本内容
	 * 
	 * @param node
	 * @return
	 */
	public static String getTextValue(Node node) {
		// Returns the first text child with every space removed, so " SPP " becomes "SPP". Tabs
		// and newlines stay, and an element without a text child gives null.
		NodeList nodes = node.getChildNodes();
		if (nodes != null) {
			for (int i = 0; i < nodes.getLength(); i++) {
				Node n = nodes.item(i);
				if (("#text").equals(n.getNodeName())) {
					return n.getNodeValue().replace(" ", "");
				}
			}
		}
		return null;
	}

	/**
	 * 加载配置参数列表,优先从本地参数配置库加载
	 * 
	 * @param context
	 *            上下文
	 * @return
	 */
	public static List<BluetoothConfig> loadConfigs(Context context) {
		String configKeyName = "mobileConfigs";
		// The stored object is cast, unchecked, to a list of BluetoothConfig.
		Object obj = ConfigStore.loadObject(context, configKeyName);
		if (obj != null) {
			Log.d(TAG, "已从本地库读取参数配置列表");
			@SuppressWarnings("unchecked")
			List<BluetoothConfig> cfgs = (List<BluetoothConfig>) obj;
			return cfgs;
		} else {
			Log.d(TAG, "从sdk配置文件加载配置参数列表");
			// 从sdk配置文件加载配置文件列表
			List<BluetoothConfig> list = loadConfigsFromAssets(context);
			List<BluetoothConfig> cfgs = new ArrayList<BluetoothConfig>();
			BluetoothConfig cfg = null;
			// 根据手机型号,读取其相应的配置,加入到参数配置列表中
			for (int i = 0; i < list.size(); i++) {
				cfg = list.get(i);
				// The match ignores case, so a model value that differs only in letter case still
				// matches.
				String model = Build.MODEL;
				if (model.equalsIgnoreCase(cfg.getModel())) {
					cfgs.add(cfg);
				}
			}
			// 保存配置参数至本地库
			if (cfgs.size() > 0 && ConfigStore.hasConfigDir(context)) {
				ConfigStore.saveObject(context, cfgs, configKeyName);
			}
			return cfgs;
		}
	}

	/**
	 * 读Assets 文件夹解析xml文件
	 * 
	 * @param list
	 *            配置列表
	 * @param fileName
	 *            配置文件名
	 */
	public static void parseConfigFile(Context context,
			ArrayList<BluetoothConfig> list,
			String fileName) {
		try {
			// access xml file
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder documentBuilder = dbFactory
					.newDocumentBuilder();
			// openAsset returns null when the file cannot be opened.
			Document document = documentBuilder.parse(AssetReader.openAsset(
					context.getAssets(), fileName));
			// get the root element
			Element rootElement = document.getDocumentElement();

			NodeList rootNodes = rootElement.getChildNodes();
			for (int iRoot = 0; iRoot < rootNodes.getLength(); iRoot++) {
				Node rootNode = rootNodes.item(iRoot);
				String rootNodeName = rootNode.getNodeName();
				// The name check runs before getAttributes, which returns null for whitespace text
				// and other non-element children.
				if (rootNodeName == null || !rootNodeName.equals("mobile"))
					continue;
				NodeList nodes1 = rootNode.getChildNodes();
				// Entries that lack a model attribute or name another model are skipped.
				Node attribute = rootNode.getAttributes().getNamedItem("model");
				// 获取相应的手机型号配置
				if (attribute == null
						|| !attribute.getNodeValue().equalsIgnoreCase(
								Build.MODEL))
					continue;
				BluetoothConfig bean = new BluetoothConfig();
				bean.setModel(attribute.getNodeValue());
				// Known child elements fill the bean, unknown ones are ignored, and missing ones
				// leave their field null. For example, a mobile element holding only a connType
				// child gives a bean with just model and connType set.
				for (int i = 0; i < nodes1.getLength(); i++) {
					Node n = nodes1.item(i);
					String nodeName = n.getNodeName();
					if (nodeName.equals("#text"))
						continue;
					if (nodeName.equals("deviceType")) {
						bean.setDeviceType(getTextValue(n));
					} else if (nodeName.equals("factory")) {
						bean.setFactory(getTextValue(n));
					} else if (nodeName.equals("connType")) {
						bean.setConnType(getTextValue(n));
					}
				}
				// Each matching mobile element adds one bean, so repeated entries give repeated
				// beans.
				list.add(bean);
			}

		} catch (ParserConfigurationException e) {
			// Errors are printed, and a failed parse adds nothing from this file.
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return;
	}
}
