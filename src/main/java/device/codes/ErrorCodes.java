/*
 * Declares string error codes for device operations, and the value of each constant is exactly its
 * own name. A code received as text can therefore be matched against these constants with equals
 * and reads clearly in logs. As interface fields they are implicitly static and final, and are
 * reached by qualified name or by implementing the interface.
 */
package device.codes;

public interface ErrorCodes {
    
    /**
     * Codes for PIN block retrieval and transaction confirmation.
     */
    public static final String ERROR_GETENCPINBLOCK							= "ERROR_GETENCPINBLOCK"; //获取加密密码错误
    public static final String ERROR_CONFIRMTRANSACTION						= "ERROR_CONFIRMTRANSACTION"; //确认交易错误
    /**
     * Codes for sales slip printing, including reprints, unprinted counts and printer parameter
     * get, set and reset.
     */
    public static final String ERROR_PRINTSALESSLIP							= "ERROR_PRINTSALESSLIP"; //打印签购单错误
    public static final String ERROR_GET_AMOUNT_OF_UNPRINTED				= "ERROR_GET_AMOUNT_OF_UNPRINTED"; //获取未打印签购单数量错误
    public static final String ERROR_REPRINTSALESSLIP						= "ERROR_REPRINTSALESSLIP"; //重打印签购单错误
    public static final String ERROR_PRINT_CHARACTERIZEDSALESSLIP			= "ERROR_PRINT_CHARACTERIZEDSALESSLIP"; //打印特色签购单错误
    public static final String ERROR_GET_PRINTERPARAMS					    = "ERROR_GET_PRINTERPARAMS"; //获取打印机配置参数错误
    public static final String ERROR_SET_PRINTERPARAMS						= "ERROR_SET_PRINTERPARAMS"; //设置打印机配置参数错误
    public static final String ERROR_RESET_PRINTERPARAMS					= "ERROR_RESET_PRINTERPARAMS"; //恢复打印机出厂设置错误
    public static final String ERROR_UPGRADE_DEVICE						    = "ERROR_UPGRADE_DEVICE"; //升级设备错误
    /**
     * Codes for reading device identifiers, versions, counters, power, key status and stored
     * parameters.
     */
    public static final String ERROR_QUERYDEVICEKSN							= "ERROR_QUERYDEVICEKSN"; //查询ksn错误
    public static final String ERROR_GETKSN							        = "ERROR_GETKSN"; //获取ksn错误
    public static final String ERROR_QUERYDEVICESUBVERSION					= "ERROR_QUERYDEVICESUBVERSION"; //查询设备子版本错误
    public static final String ERROR_GETSN						    		= "ERROR_GETSN"; //获取设备sn错误
    public static final String ERROR_GETCSN						    		= "ERROR_GETCSN"; //获取设备csn错误
    public static final String ERROR_QUERYBATCHFLOWNUM						= "ERROR_QUERYBATCHFLOWNUM"; //查询流水批次号错误
    public static final String ERROR_QUERYPOWER							    = "ERROR_QUERYPOWER"; //查询设备电量错误
    /**
     * Codes for writing the device name and MAC address to the device.
     */
    public static final String ERROR_SETDEVICENAME							= "ERROR_SETDEVICENAME"; //设置设备名称错误
    public static final String ERROR_SETDEVICEMAC							= "ERROR_SETDEVICEMAC"; //设置设备mac错误
    public static final String ERROR_QUERYMKEYSTATUS						= "ERROR_QUERYMKEYSTATUS"; //查询主密钥状态错误
    public static final String ERROR_QUERYWORKKEYSTATUS				    	= "ERROR_QUERYWORKKEYSTATUS"; //查询工作密钥状态错误
    public static final String ERROR_QUERYUSERDEFINEDINFO					= "ERROR_QUERYUSERDEFINEDINFO"; //查询用户自定义参数错误
    public static final String ERROR_QUERYSUBAPPPARAMS						= "ERROR_QUERYSUBAPPPARAMS"; //查询芯片应用参数错误
    public static final String ERROR_QUERYDEVICEPN					        = "ERROR_QUERYDEVICEPN"; //查询设备型号错误
    public static final String ERROR_QUERYDEVICEVERSION				    	= "ERROR_QUERYDEVICEVERSION"; //查询设备版本错误
    public static final String ERROR_QUERYHARDWAREVERSION					= "ERROR_QUERYHARDWAREVERSION"; //查询硬件版本错误
    public static final String ERROR_GETMERTERNUM  					    	= "ERROR_GETMERTERNUM"; //获取商户号错误
    /**
     * Codes for pushing parameters, merchant data, counters and keys to the device.
     */
    public static final String ERROR_UPDATEAID					    		= "ERROR_UPDATEAID"; //更新Aid参数错误
    public static final String ERROR_UPDATERID						    	= "ERROR_UPDATERID"; //更新Rid参数错误
    public static final String ERROR_UPDATEMERTERNUM						= "ERROR_UPDATEMERTERNUM"; //更新商户号错误
    public static final String ERROR_UPDATEBATCHFLOWNUM					    = "ERROR_UPDATEBATCHFLOWNUM"; //更新批次流水号错误
    public static final String ERROR_UPDATEUSERDEFINEDINFO					= "ERROR_UPDATEUSERDEFINEDINFO"; //设置用户定义信息错误
    public static final String ERROR_UPDATESUBAPPPARAMS					    = "ERROR_UPDATESUBAPPPARAMS"; //更新芯片应用参数错误
    public static final String ERROR_UPDATEMAINKEY							= "ERROR_UPDATEMAINKEY"; //更新主密钥错误
    public static final String ERROR_UPDATETRANSKEY							= "ERROR_UPDATETRANSKEY"; //更新传输密钥错误
    public static final String ERROR_UPDATEWORKKEY							= "ERROR_UPDATEWORKKEY"; //更新工作密钥错误
    /**
     * Codes for MAC calculation, the transaction response step and card swiping.
     */
    public static final String ERROR_CALCULATEMAC							= "ERROR_CALCULATEMAC"; //计算mac错误
    public static final String ERROR_TRADERESPONSE							= "ERROR_TRADERESPONSE"; //交易流程下发错误
    public static final String ERROR_SWIPECARD							    = "ERROR_SWIPECARD"; //刷卡动作错误
    
}
