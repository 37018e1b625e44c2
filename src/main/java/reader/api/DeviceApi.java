/*
 * Gathers the reader capability interfaces into one type, so a class implementing it must provide
 * every inherited method; it declares no methods of its own.
 */
package reader.api;

public interface DeviceApi extends RawCommands, CommandValidation, SupportChecker, CompletionState, ResponseValidator, PermissionChecker,
        DataProcessor, AllowanceChecker, DeviceDetails, CommandSender, DeviceCapability, SerialProvider,
        VersionProvider, DeviceNameProvider, TerminalIdProvider, MerchantProvider,
        MacProvider, ConnectionState, InfoProvider, BatteryProvider, SdkInfoProvider,
        ErrorMessageProvider, StatusProvider, CommandSupport, CodeValidator, PinCommands,
        CommandCodes, RequestChecker, ReadyState, ResponseChecker, FinishState {
}
