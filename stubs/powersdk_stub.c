/*
 * Stand-in for the device's native SDK (libpowersdk) and for the device itself: the drone link and
 * the payload-mount board. It is not the real library and dials nothing; it keeps what it is told
 * and answers from that, calling back into JniNatives synchronously, on the calling thread, and
 * only after the matching register call (registerCallback for connection events,
 * mountApiRegisterCallBack for mount events). Int entry points return 0 when done, -1 when refused.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define JNI(ret, name) JNIEXPORT ret JNICALL Java_com_selvovan_powersdk_jni_JniNatives_##name

/* the stand-in board's versions */
#define HARDWARE_VERSION 0x0100
#define SOFTWARE_VERSION_MAJOR 1
#define SOFTWARE_VERSION_MINOR 2

/* codes of ConnectListener */
enum {
    CHAIN_CONNECTING = 0, CHAIN_CONNECTED = 1, CHAIN_DISCONNECTED = 2, CHAIN_CONNECT_FAILED = 4,
    DRONE_CONNECTING = 8, DRONE_CONNECTED = 9, DEVICE_DISCONNECTED = 10, DRONE_CONNECT_FAILED = 12
};

/* interface modes of BaseMountDeviceInterface */
enum { UART, CAN, I2C, SPI, GPIO1, GPIO2, GPIO3, MODES };

#define MEMORY_SIZE 65536
#define CAN_FILTERS 14
#define CAN_LOOPBACK 1

static jclass natives;
static int connect_registered, mount_registered;

static char address[256];
static int address_port, initialized, chain_up, device_up;
static char ray_uuid[256], station_ip[256];
static int station_port;

static int mounted[MODES];
static jint uart[5], can[2], i2c[3], spi[5];
static jint gpio[3][3];              /* ratio, low, last for GPIO1..GPIO3 */
static jint filters[CAN_FILTERS][7]; /* the MountApiCanFilterParam constructor's order */
static int filter_set[CAN_FILTERS];
static jbyte i2c_memory[MEMORY_SIZE], spi_memory[MEMORY_SIZE];

static void keep_class(JNIEnv *env, jclass cls) {
    if (!natives) {
        natives = (*env)->NewGlobalRef(env, cls);
    }
}

/* calls the static void callback name of JniNatives when its register call was made */
static void call_back(JNIEnv *env, int registered, const char *name, const char *sig, ...) {
    if (!registered || !natives || (*env)->ExceptionCheck(env)) {
        return;
    }
    jmethodID method = (*env)->GetStaticMethodID(env, natives, name, sig);
    if (method) {
        va_list args;
        va_start(args, sig);
        (*env)->CallStaticVoidMethodV(env, natives, method, args);
        va_end(args);
    }
}

static void report_connect(JNIEnv *env, int code) {
    call_back(env, connect_registered, "onConnectState", "(I)V", code);
}

/* a param set answers (0, 0), or (-1, 1) when refused */
static void answer_set(JNIEnv *env, const char *callback, int ok) {
    call_back(env, mount_registered, callback, "(II)V", ok ? 0 : -1, ok ? 0 : 1);
}

/* a send answers (1, 0), or (0, 1) when refused */
static void answer_send(JNIEnv *env, const char *callback, int ok) {
    call_back(env, mount_registered, callback, "(II)V", ok ? 1 : 0, ok ? 0 : 1);
}

static jint int_field(JNIEnv *env, jobject obj, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    return (*env)->GetIntField(env, obj, (*env)->GetFieldID(env, cls, name, "I"));
}

/* copies the first len bytes of obj.data, at most the array's length, into a new buffer */
static jint sent_bytes(JNIEnv *env, jobject obj, jbyte **out) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jbyteArray data = (*env)->GetObjectField(env, obj, (*env)->GetFieldID(env, cls, "data", "[B"));
    jint n = data ? (*env)->GetArrayLength(env, data) : 0;
    jint len = int_field(env, obj, "len");
    if (len < n) {
        n = len < 0 ? 0 : len;
    }
    *out = malloc(n > 0 ? n : 1);
    if (n > 0) {
        (*env)->GetByteArrayRegion(env, data, 0, n, *out);
    }
    return n;
}

static jbyteArray new_bytes(JNIEnv *env, const jbyte *bytes, jint n) {
    jbyteArray array = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, array, 0, n, bytes);
    return array;
}

/* keeps a non-empty Java string in buf; returns -1 for null or empty */
static int keep_string(JNIEnv *env, jstring s, char *buf, size_t size) {
    const char *chars = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    int ok = chars && chars[0];
    if (ok) {
        snprintf(buf, size, "%s", chars);
    }
    if (chars) {
        (*env)->ReleaseStringUTFChars(env, s, chars);
    }
    return ok ? 0 : -1;
}

static void drop_device(void) {
    device_up = 0;
    memset(mounted, 0, sizeof mounted);
}

//****************************************************************************************************  connection

JNI(jint, initSDK)(JNIEnv *env, jclass cls, jstring ip, jint port) {
    initialized = port >= 1 && port <= 65535 && keep_string(env, ip, address, sizeof address) == 0;
    address_port = initialized ? port : 0;
    return initialized ? 0 : -1;
}

JNI(jint, unInitSDK)(JNIEnv *env, jclass cls) {
    initialized = 0;
    address[0] = '\0';
    address_port = 0;
    chain_up = 0;
    drop_device();
    return 0;
}

JNI(jint, registerCallback)(JNIEnv *env, jclass cls) {
    keep_class(env, cls);
    connect_registered = 1;
    return 0;
}

JNI(jint, connect)(JNIEnv *env, jclass cls) {
    if (!initialized) {
        report_connect(env, CHAIN_CONNECT_FAILED);
        return -1;
    }
    report_connect(env, CHAIN_CONNECTING);
    chain_up = 1;
    report_connect(env, CHAIN_CONNECTED);
    return 0;
}

JNI(jint, disConnect)(JNIEnv *env, jclass cls) {
    chain_up = 0;
    drop_device();
    report_connect(env, CHAIN_DISCONNECTED);
    return 0;
}

JNI(jint, connectDrone)(JNIEnv *env, jclass cls) {
    if (!chain_up) {
        report_connect(env, DRONE_CONNECT_FAILED);
        return -1;
    }
    report_connect(env, DRONE_CONNECTING);
    device_up = 1;
    report_connect(env, DRONE_CONNECTED);
    return 0;
}

JNI(jint, disConnectDrone)(JNIEnv *env, jclass cls) {
    drop_device();
    report_connect(env, DEVICE_DISCONNECTED);
    return 0;
}

JNI(jint, initRayUuid)(JNIEnv *env, jclass cls, jstring id) {
    return keep_string(env, id, ray_uuid, sizeof ray_uuid);
}

JNI(jint, setRayBaseStationAddress)(JNIEnv *env, jclass cls, jstring ip, jint port) {
    if (keep_string(env, ip, station_ip, sizeof station_ip) != 0) {
        return -1;
    }
    station_port = port;
    return 0;
}

//****************************************************************************************************  mount board

JNI(void, mountApiRegisterCallBack)(JNIEnv *env, jclass cls) {
    keep_class(env, cls);
    mount_registered = 1;
}

JNI(jint, mountApiLoadDevice)(JNIEnv *env, jclass cls, jint mode) {
    if (!device_up || mode < 0 || mode >= MODES) {
        return -1;
    }
    mounted[mode] = 1;
    return 0;
}

JNI(jint, mountApiUnloadDevice)(JNIEnv *env, jclass cls, jint mode) {
    if (mode < 0 || mode >= MODES) {
        return -1;
    }
    mounted[mode] = 0;
    return 0;
}

JNI(jint, mountApiInquireDevice)(JNIEnv *env, jclass cls) {
    call_back(env, mount_registered, "onMountState", "(IIIIIII)V", mounted[UART], mounted[CAN], mounted[I2C],
              mounted[SPI], mounted[GPIO1], mounted[GPIO2], mounted[GPIO3]);
    return 0;
}

//****************************************************************************************************  UART, looped back

JNI(void, mountApiSetUartParam)(JNIEnv *env, jclass cls, jint bps, jint numBit, jint stopBit, jint parityBit,
                                jint flowControl) {
    if (mounted[UART]) {
        jint values[5] = {bps, numBit, stopBit, parityBit, flowControl};
        memcpy(uart, values, sizeof uart);
    }
    answer_set(env, "onUartParamSet", mounted[UART]);
}

JNI(jint, mountApiInquireUartParam)(JNIEnv *env, jclass cls) {
    if (!mounted[UART]) {
        return -1;
    }
    call_back(env, mount_registered, "onUartParamInquire", "(IIIII)V", uart[0], uart[1], uart[2], uart[3], uart[4]);
    return 0;
}

JNI(void, mountApiSendUartData)(JNIEnv *env, jclass cls, jobject data) {
    answer_send(env, "onUartDataAskSend", mounted[UART]);
    if (mounted[UART]) {
        jbyte *bytes;
        jint n = sent_bytes(env, data, &bytes);
        call_back(env, mount_registered, "onUartDataReceive", "([BII)V", new_bytes(env, bytes, n), n,
                  int_field(env, data, "encryption"));
        free(bytes);
    }
}

//****************************************************************************************************  CAN

JNI(void, mountApiSetCanParam)(JNIEnv *env, jclass cls, jobject param) {
    if (mounted[CAN]) {
        can[0] = int_field(env, param, "bps");
        can[1] = int_field(env, param, "mode");
    }
    answer_set(env, "onCanParamSet", mounted[CAN]);
}

JNI(jint, mountApiInquireCanParam)(JNIEnv *env, jclass cls) {
    if (!mounted[CAN]) {
        return -1;
    }
    call_back(env, mount_registered, "onCanParamInquire", "(II)V", can[0], can[1]);
    return 0;
}

JNI(void, mountApiSendCanData)(JNIEnv *env, jclass cls, jobject data) {
    answer_send(env, "onCanDataAskSend", mounted[CAN]);
    if (mounted[CAN] && can[1] == CAN_LOOPBACK) {
        jbyte *bytes;
        jint n = sent_bytes(env, data, &bytes);
        call_back(env, mount_registered, "onCanDataReceive", "(III[BII)V", int_field(env, data, "type"),
                  int_field(env, data, "format"), int_field(env, data, "id"), new_bytes(env, bytes, n), n,
                  int_field(env, data, "encryption"));
        free(bytes);
    }
}

JNI(void, mountApiSetCanFilter)(JNIEnv *env, jclass cls, jobject param) {
    jint number = int_field(env, param, "number");
    if (mounted[CAN] && number >= 0 && number < CAN_FILTERS) {
        const char *names[7] = {"number", "mode", "matchId", "maskId", "type", "format", "Enable"};
        for (int i = 0; i < 7; i++) {
            filters[number][i] = int_field(env, param, names[i]);
        }
        filter_set[number] = 1;
    }
}

JNI(void, mountApiDelCanFilter)(JNIEnv *env, jclass cls, jobject param) {
    jint number = int_field(env, param, "number");
    if (mounted[CAN] && number >= 0 && number < CAN_FILTERS) {
        filter_set[number] = 0;
    }
}

JNI(jint, mountApiInquireCanFilterParam)(JNIEnv *env, jclass cls) {
    if (!mounted[CAN]) {
        return -1;
    }
    jint values[CAN_FILTERS * 7];
    jsize n = 0;
    for (int number = 0; number < CAN_FILTERS; number++) {
        if (filter_set[number]) {
            memcpy(values + n, filters[number], sizeof filters[number]);
            n += 7;
        }
    }
    jintArray array = (*env)->NewIntArray(env, n);
    (*env)->SetIntArrayRegion(env, array, 0, n, values);
    call_back(env, mount_registered, "onCanFilter", "([I)V", array);
    return 0;
}

//****************************************************************************************************  I2C and SPI, each a 64 KiB memory

JNI(void, mountApiSetI2cParam)(JNIEnv *env, jclass cls, jobject param) {
    if (mounted[I2C]) {
        i2c[0] = int_field(env, param, "bps");
        i2c[1] = int_field(env, param, "mode");
        i2c[2] = int_field(env, param, "deviceAddr");
    }
    answer_set(env, "onI2cParamSet", mounted[I2C]);
}

JNI(jint, mountApiInquireI2ctParam)(JNIEnv *env, jclass cls) {
    if (!mounted[I2C]) {
        return -1;
    }
    call_back(env, mount_registered, "onI2cParamInquire", "(III)V", i2c[0], i2c[1], i2c[2]);
    return 0;
}

static void write_memory(JNIEnv *env, jbyte *memory, jint address, jobject data) {
    jbyte *bytes;
    jint n = sent_bytes(env, data, &bytes);
    for (jint i = 0; i < n; i++) {
        memory[(address + i) & (MEMORY_SIZE - 1)] = bytes[i];
    }
    free(bytes);
}

static void read_memory(JNIEnv *env, const jbyte *memory, jint address, jint n, const char *callback) {
    if (n < 0) {
        n = 0;
    }
    jbyte *bytes = malloc(n > 0 ? n : 1);
    for (jint i = 0; i < n; i++) {
        bytes[i] = memory[(address + i) & (MEMORY_SIZE - 1)];
    }
    call_back(env, mount_registered, callback, "([BII)V", new_bytes(env, bytes, n), n, 0);
    free(bytes);
}

JNI(void, mountApiSendI2cData)(JNIEnv *env, jclass cls, jobject data) {
    if (mounted[I2C]) {
        write_memory(env, i2c_memory, int_field(env, data, "ramAddr"), data);
    }
    answer_send(env, "onI2cDataAskSend", mounted[I2C]);
}

JNI(void, mountApiReadI2cData)(JNIEnv *env, jclass cls, jobject read) {
    if (mounted[I2C]) {
        read_memory(env, i2c_memory, int_field(env, read, "ramAddr"), int_field(env, read, "dataNumber"),
                    "onI2cDataRead");
    }
}

JNI(void, mountApiSetSpiParam)(JNIEnv *env, jclass cls, jobject param) {
    if (mounted[SPI]) {
        const char *names[5] = {"bps", "mode", "firstBit", "dataSize", "crcEnable"};
        for (int i = 0; i < 5; i++) {
            spi[i] = int_field(env, param, names[i]);
        }
    }
    answer_set(env, "onSpiParamSet", mounted[SPI]);
}

JNI(jint, mountApiInquireSpiParam)(JNIEnv *env, jclass cls) {
    if (!mounted[SPI]) {
        return -1;
    }
    call_back(env, mount_registered, "onSpiParamInquire", "(IIIII)V", spi[0], spi[1], spi[2], spi[3], spi[4]);
    return 0;
}

JNI(void, mountApiSendSpiData)(JNIEnv *env, jclass cls, jobject data) {
    if (mounted[SPI]) {
        write_memory(env, spi_memory, 0, data);
    }
    answer_send(env, "onSpiDataAskSend", mounted[SPI]);
}

JNI(void, mountApiReadSpiData)(JNIEnv *env, jclass cls, jobject read) {
    if (mounted[SPI]) {
        read_memory(env, spi_memory, int_field(env, read, "ramAddr"), int_field(env, read, "dataNumber"),
                    "onSpiDataRead");
    }
}

//****************************************************************************************************  GPIO, bit 0x1 << n is pin GPIO1 + n

JNI(void, mountApiSetGpioParam)(JNIEnv *env, jclass cls, jobject param) {
    jint device = int_field(env, param, "deviceNumber");
    int ok = 1;
    for (int pin = 0; pin < 3; pin++) {
        if ((device & (1 << pin)) && !mounted[GPIO1 + pin]) {
            ok = 0;
        }
    }
    for (int pin = 0; ok && pin < 3; pin++) {
        if (device & (1 << pin)) {
            gpio[pin][0] = int_field(env, param, "periodRatio");
            gpio[pin][1] = int_field(env, param, "periodLow");
            gpio[pin][2] = int_field(env, param, "periodLastTime");
        }
    }
    answer_set(env, "onGpioParamSet", ok);
}

JNI(jint, mountApiInquireGpioParam)(JNIEnv *env, jclass cls, jint bitMode) {
    int pin = bitMode == 0x1 ? 0 : bitMode == 0x2 ? 1 : bitMode == 0x4 ? 2 : -1;
    if (pin < 0 || !mounted[GPIO1 + pin]) {
        return -1;
    }
    call_back(env, mount_registered, "onGpioParamInquire", "(IIII)V", bitMode, gpio[pin][0], gpio[pin][1],
              gpio[pin][2]);
    return 0;
}

//****************************************************************************************************  versions

JNI(jint, mountApiInquiryHardVersion)(JNIEnv *env, jclass cls) {
    if (!device_up || !mount_registered) {
        return -1;
    }
    call_back(env, mount_registered, "onHardVersion", "(II)V", 0, HARDWARE_VERSION);
    return 0;
}

JNI(jint, mountApiInquirySoftVersion)(JNIEnv *env, jclass cls) {
    if (!device_up || !mount_registered) {
        return -1;
    }
    call_back(env, mount_registered, "onSoftVersion", "(II)V", SOFTWARE_VERSION_MAJOR, SOFTWARE_VERSION_MINOR);
    return 0;
}
