/*
 * Shows one of six read-only articles, chosen by an integer passed in the launching intent.
 * initView stores that integer in contentType, then four private getters each turn the same value
 * into a title, subtitle, body text and top icon. The extra must therefore be read before any
 * getter runs. Indexes 0 to 2 cover saving mobile data and 3 to 5 cover plans and top-ups. An
 * index outside 0 to 5 gets the second title, an empty subtitle and body, and icon resource 0.
 */
package com.dravelix.inquiry.ui.home.activity

import android.view.View
import com.billdataqueryfy.online.R
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityHomeContentDetailBinding
import com.dravelix.inquiry.ui.home.viewmodel.HomeContentDetailActivityViewModel

class HomeContentDetailActivity :
    BusinessBaseActivity<HomeContentDetailActivityViewModel, ActivityHomeContentDetailBinding>() {

    /**
     * Index of the article to show, read by all four getters. It keeps its default of 0 until
     * initView overwrites it from the intent.
     */
    private var contentType = 0

    companion object {
        /**
         * Intent extra key under which the launching screen puts the article index. If the extra
         * is missing, getIntExtra falls back to 0, so the first data-saving article appears.
         */
        const val ARGUMENT_TYPE = "ARGUMENT_TYPE"
    }

    override fun initView() {
        // This has to run before the getter calls below, because each of them switches on
        // contentType. For example, extra 4 gives the plans title, the fifth subtitle and body,
        // and the tab2 item2 icon.
        contentType = intent.getIntExtra(ARGUMENT_TYPE, 0)
        mDataBinding.run {
            // The clicked view is passed to onBackClick, which does not use it.
            back.setOnClickListener {
                onBackClick(it)
            }
            titleText.text = getTitleText()
            subTitleText.text = getSubtitleText()
            detail.text = getDetailText()
            // For an out-of-range index getIconRes returns 0, and setBackgroundResource(0) clears
            // the background instead of loading a drawable.
            topIcon.setBackgroundResource(getIconRes())
        }
        // All three arguments are empty lambdas, so nothing on this screen reacts to what this
        // call reports.
        adStartInterstitial({}, {}, {})
    }


    /**
     * No observers are registered here. Everything the screen shows comes from the intent extra
     * read in initView.
     */
    override fun initDataObserver() {

    }


    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View) {
        // Closing the activity returns to whichever screen launched it.
        finish()
    }


    /**
     * 状态栏占位视图
     */
    override fun statusBarView(): View = mDataBinding.vStatusBar


    /**
     * This layout provides the back, titleText, subTitleText, detail, topIcon and vStatusBar views
     * that the binding uses.
     */
    override fun getLayoutId(): Int = R.layout.activity_home_content_detail

    /**
     * 获取顶部图标图片资源
     */
    private fun getIconRes(): Int {
        // Indexes 0 to 2 map to tab1 items 1 to 3, and 3 to 5 map to tab2 items 1 to 3. For
        // example, index 5 picks icon_home_tab2_item3_big.
        when (contentType) {
            0 -> return R.drawable.icon_home_tab1_item1_big
            1 -> return R.drawable.icon_home_tab1_item2_big
            2 -> return R.drawable.icon_home_tab1_item3_big
            3 -> return R.drawable.icon_home_tab2_item1_big
            4 -> return R.drawable.icon_home_tab2_item2_big
            5 -> return R.drawable.icon_home_tab2_item3_big
        }
        // This is reached only when no branch matched. It returns 0, meaning no drawable resource.
        return 0
    }

    /**
     * 获取详情文本
     */
    private fun getDetailText(): String {
        // The index maps to a long article built by string concatenation. Headings are separated
        // by blank lines, and each paragraph starts with a run of spaces so it renders indented in
        // the plain TextView. The same index must line up with the subtitle and icon mappings, or
        // the body will not match its header.
        return when (contentType) {
            // Indexes 0, 1 and 2 are the three data-saving articles, matching the first title
            // returned by getTitleText.
            0 -> "深层痛点\n" + "        " + "流量焦虑已成为现代人高频情绪，某调研显示68%用户曾因流量超额支付过50-200元不等的套餐外费用。其核心矛盾在于：用户对「隐形流量消耗」缺乏感知，例如微信未关闭的「附近的人」功能会持续定位上传数据，单日消耗可达30MB；视频APP默认的「预加载下一集」功能，追剧一季多耗500MB。\n" + "\n" + "\n" + "技术原理拆解\n" + "        " + "1.自动播放陷阱：主流社交平台（如微信朋友圈、微博信息流）默认以720P分辨率加载视频，一条15秒视频消耗约5MB流量。关闭该功能后，用户需手动点击播放按钮，此时视频加载分辨率会降至480P（节省40%流量）。\n" + "        " + "2.地图导航省流方案：高德地图的「离线地图+实时路况」组合模式，提前下载城市包（约200MB），日常导航仅需传输10KB/s的实时交通数据，较全程在线导航流量减少90%。\n" + "\n" + "\n" + "进阶技巧\n" + "        " + "1.安卓系统级管控：通过「开发者选项-后台进程限制」设置为「不得超过4个进程」，可避免购物类APP（如淘宝、拼多多）后台推送直播消耗流量。\n" + "        " + "2.iOS用户必做设置：在「屏幕使用时间-始终允许」中移除短视频类APP，防止其利用「后台应用刷新」预加载内容。\n" + "        " + "3.用户案例：杭州自由职业者小林通过「微信关闭自动下载+地图离线导航+禁用淘宝后台刷新」，月度流量从12GB降至7.2GB，年省套餐升级费600元。"
            1 -> "系统机制解析\n" + "        " + "1.iOS低数据模式原理：该功能通过压缩邮件附件、暂停iCloud照片同步、延迟软件更新实现节流。实验数据显示，开启后FaceTime视频通话流量从8MB/分钟降至5MB/分钟。\n" + "        " + "2.安卓流量节省程序：并非简单屏蔽数据，而是通过谷歌服务器中转压缩，网页图片加载分辨率自动降至标清（约节省35%流量），但可能导致验证码图片模糊需手动刷新。\n" + "\n" + "\n" + "运营商合作漏洞\n" + "        " + "部分安卓机型（如小米）的「智能流量分配」功能会优先消耗低价流量包，用户可通过「双卡设置-流量分配策略」指定社交类APP仅使用主卡基础流量，避免副卡大流量包被视频类APP耗尽。\n" + "\n" + "高阶技巧\n" + "        " + "1.DNS优化方案：将默认DNS改为阿里云DNS（223.5.5.5）或腾讯DNS（119.29.29.29），可减少网页加载时的冗余请求，实测网页打开速度提升15%，单次访问节省约0.3MB流量。\n" + "        " + "2.协议层阻断：安卓用户借助「NetGuard」防火墙禁止短视频APP使用移动数据（仅允许WiFi联网），iOS用户通过「快捷指令」创建「离开家自动关闭蜂窝数据」的自动化规则。\n" + "\n" + "\n" + "风险提示\n" + "        " + "过度限制后台数据可能导致微信消息延迟，建议在「电池优化」白名单中保留通讯类APP。"
            2 -> "流量黑洞的底层逻辑\n" + "        " + "微信作为国民级应用，其默认设置对流量消耗存在三重「陷阱机制」：\n" + "        " + "1.内容预加载：朋友圈视频、公众号文章缩略图会提前加载高清版本（即使未点击），单次滑动信息流可能消耗5-10MB；\n" + "        " + "2.冗余协议：微信群聊采用「全量消息同步」机制，500人大群即使开启免打扰，手机仍会接收所有图片/视频的缩略图（约占总流量的30%）；\n" + "        " + "3.地理位置服务：部分小程序（如美团、滴滴）即使未主动使用，也会通过微信接口持续获取粗略定位，每小时消耗2-3MB。\n" + "\n" + "\n" + "定向爆破：七大关键设置\n" + "        " + "1.关闭朋友圈自动播放（iOS：设置-通用-照片、视频和文件；安卓：设置-通用-视频和文件）\n" + "        " + "将「移动网络下自动播放」改为「关闭」，仅允许WiFi环境播放；\n" + "        " + "实测效果：日均浏览1小时朋友圈的用户，流量消耗从120MB降至20MB。\n" + "        " + "2.限制群聊文件自动下载\n" + "        " + "进入「设置-通用-照片、视频和文件和通话」，关闭「移动网络下自动下载」；\n" + "        " + "技术原理：微信默认下载所有接收文件（包括群聊中的PDF/压缩包），一个活跃工作群每月可消耗1-3GB流量。\n" + "        " + "3.禁用小程序预加载\n" + "        " + "在「发现页管理」中关闭「小程序」入口，并进入「小程序-设置」取消「使用后更新」选项；\n" + "        " + "用户案例：广州白领张女士发现某购物小程序后台预加载活动页面，单日偷跑800MB流量。\n" + "        " + "4.压缩语音消息\n" + "        " + "在「聊天-语音通话」中开启「使用移动网络时降低通话音质」，可将每分钟语音流量从300KB压缩至150KB。\n" + "        " + "5.阻断实时位置共享\n" + "        " + "进入「权限管理-位置信息」，将微信的定位权限改为「仅使用时允许」，避免后台持续定位；\n" + "        " + "数据支撑：未关闭权限时，微信每日定位请求高达120次，占系统总定位流量的68%。\n" + "        " + "6.清理僵尸群聊\n" + "        " + "通过「微信修复工具」（搜索入口输入「recover」）选择「流量负载优化」，系统会自动冻结3个月未互动的群消息同步。\n" + "        " + "7.终极省流模式\n" + "        " + "启用「微信青少年模式」，强制关闭直播、附近的人、购物等非核心功能，实测流量消耗减少45%。\n" + "\n" + "应急方案与工具推荐\n" + "        " + "1.流量熔断机制：iOS用户可设置「蜂窝数据限额」（设置-蜂窝网络-套餐限额），当微信月流量超过2GB时自动断网；\n" + "        " + "2.第三方监控工具：安卓端使用「流量防火墙」（如NetGuard），单独限制微信进程的移动数据权限；\n" + "        " + "3.官方诊断工具：在微信搜索框输入「微信修复工具」，使用「流量异常诊断」功能一键识别高耗流模块。"
            // From index 3 on, the articles deal with plans and top-ups, which get the second
            // title from getTitleText.
            3 -> "套餐设计的商业陷阱\n" + "        " + "运营商通过「捆绑销售」「定向流量」「合约期限制」等策略提高用户流失成本：\n" + "        " + "1.移动「畅享套餐」：宣称「80元/月享30GB通用+100分钟通话」，实则定向流量仅限腾讯视频、爱奇艺等5个平台，用户使用抖音、B站等非合作APP时，通用流量消耗速度翻倍；\n" + "        " + "2.电信「星卡」：29元/100GB的「大流量套餐」实际为「30GB通用+70GB定向」，定向范围虽覆盖200+APP，但小红书直播、微信视频号等高频场景被排除；\n" + "        " + "3.联通「冰激凌套餐」：承诺「不限量」，但超100GB后降速至1Mbps（实测无法加载480P视频）。\n" + "\n" + "\n" + "破解策略：组合式套餐\n" + "        " + "最优方案：\n" + "        " + "1.最优方案：保号套餐打底：\n" + "        " + "移动8元套餐（30分钟通话+100MB流量）作为主卡，用于接听电话、绑定银行卡；\n" + "        " + "电信5元无忧卡（无流量，200MB/月赠送）适合纯保号需求。\n" + "        " + "2.叠加纯流量卡：\n" + "        " + "选择「无定向限制」的物联网卡（如中泽科技29元/100GB全国通用），需确认支持5G SA网络（避免NSA模式下速率限制）；\n" + "        " + "优先选用「动态IP」卡（非固定归属地），防止运营商针对异地流量限速。\n" + "\n" + "\n" + "法律风险与维权路径\n" + "        " + "1.合约期陷阱：运营商客服常以「套餐未到期不可降档」为由拒绝用户更改套餐，可依据《电信条例》第四十一条「用户有权自主选择电信业务」，向工信部投诉（http://yhssglxt.miit.gov.cn）；\n" + "        " + "2.流量虚标举证：通过「网络抓包工具」（如Wireshark）记录实际流量消耗，向运营商索赔差额。"
            4 -> "保号套餐的隐藏入口\n" + "        " + "运营商将低价套餐入口深度隐藏，需通过特定指令激活；\n" + "        " + "移动：发送短信「CXXZ#姓名#身份证号」至10086查询携号转网资格，触发「挽留专席」后要求转8元套餐；\n" + "        " + "联通：在APP人工客服输入「根据工信部2018年第314号文，要求变更8元流量王套餐」；\n" + "        " + "电信：拨打10000号按「0」转人工，强调「已咨询工信部，必须提供5元无忧卡」。\n" + "                 \n" + "流量卡选购六维评估\n" + "        " + "1.网络制式：优先选「支持700MHz频段」的卡（覆盖更广，适合农村场景）；\n" + "        " + "2.结算方式：选「按日结算」而非「按月清零」，避免月底流量浪费；\n" + "        " + "3.实名认证：要求「运营商官方实名」，拒绝第三方信息采集（防信息泄露）；\n" + "        " + "4.速率限制：确认非「QoS限速」（可通过SpeedTest分时段测速验证）；\n" + "        " + "5.跨省可用性：测试漫游时是否触发「二次鉴权」导致断网；\n" + "        " + "6.售后通道：优先选「运营商自营店铺」而非代理，工单响应速度差达12倍。\n" + "\n" + "硬件改造方案\n" + "        " + "1.双卡双待优化：华为/荣耀手机开启「智能切换」功能，当流量卡信号弱于-110dBm时自动切回主卡网络；\n" + "        " + "2.随身WiFi魔改：将「中兴MF932」刷入OpenWRT系统，插入流量卡后设置「流量阈值告警」，避免超额收费；\n" + "        " + "3.物联网卡复用：利用「华为随行WiFi 3」的ESIM功能，将实体流量卡转为虚拟SIM，一卡多设备共享。"
            5 -> "黑产链路深度解析\n" + "        " + "话费充值背后的灰色产业链远超普通用户想象，核心套路可分为三类：\n" + "        " + "1.信用卡套现陷阱：部分平台以「85折话费」为诱饵，实际通过盗刷境外信用卡套现。用户充值后，银行可能以「盗刷争议」为由冻结账户，甚至要求用户返还差额。2023年浙江某案例中，受害者因使用某微信公众号充值，被警方传唤配合调查洗钱行为。\n" + "        " + "2.跨境洗钱通道：黑产利用话费充值的「小额分散」特性洗白资金。此类平台通常限制单次充值金额（如50-100元），到账延迟6小时以上（用于多层资金流转），且客服联系方式虚假。\n" + "        " + "3.运营商内部漏洞：少数代理商通过「员工福利账号」以7-8折低价充值，但违反《反不正当竞争法》第12条。用户若贪图便宜，可能被运营商追缴话费并列入黑名单，某东北用户因此被追讨3200元历史差额。\n" + "\n" + "\n" + "安全折扣渠道实操指南\n" + "        " + "1.银行活动：稳定低风险的首选\n" + "        " + "招商银行每周五「饭票」板块推出5折话费券（单笔最高减50元），需在10:00准点抢购；\n" + "        " + "平安信用卡绑定「口袋银行」APP，每月8号可领「充值满100减10元」券，叠加「一键加油」活动额外返现5%；\n" + "        " + "风险提示：部分银行限制「新户专享」，同一设备多次换号充值会触发风控（如建设银行自动锁定72小时）。\n" + "        " + "2.电商平台：大促节点的爆发机会\n" + "        " + "淘宝「芭芭农场」连续浇水7天可兑换10元话费券，配合淘金币抵扣（1000金币=1元），实际支付89元充100元；\n" + "        " + "拼多多「充值中心」每周三限量发放5元无门槛券，需在11:00/20:00整点刷新页面，实测手速要求低于银行活动；\n" + "        " + "京东PLUS会员每月可领「98折话费券」，适合企业用户批量充值（单次最高5000元）。\n" + "        " + "3.运营商直充：安全但利润薄\n" + "        " + "中国移动「和包支付」用积分兑换话费（500积分=5元），优先兑换「30元档」（需6000积分，性价比最高）；\n" + "        " + "电信用户参与「星级服务」答题（路径：欢GO APP-我的-星级服务），每月可赢取1-10元话费券，知识变现零成本；\n" + "        " + "隐藏入口：联通APP搜索「话费宝」，存入200元余额按3%年化计息，可随时提现或充值，相当于变相97折。\n" + "\n" + "反欺诈核心技术验证\n" + "        " + "1.\u200b设备指纹溯源\n" + "        " + "在充值前开启运营商官方APP的「本机号码保护」功能（移动：设置-安全-号码隐身），防止黑产平台通过IMEI码跨平台追踪；\n" + "        " + "安卓用户安装「PCAPdroid」抓包工具，监控充值请求是否跳转至非运营商域名（如出现api.hsxx.com等陌生域名立即终止）。\n" + "        " + "2.区块链存证\n" + "        " + "通过「移动微法院」小程序对充值记录进行区块链存证（选择「网络服务合同纠纷」类别），一旦发生纠纷可一键调取司法链证据；\n" + "        " + "中国电信用户使用「天翼区块链」服务（路径：客服输入「区块链存证」），每次充值自动生成可验证时间戳。\n" + "        " + "3.风险号码筛查\n" + "        " + "在「反诈大数据平台」（如腾讯手机管家）输入充值平台名称，若提示「近期投诉率>15%」则直接放弃；\n" + "        " + "虚拟运营商号段（170/171/162开头）充值前，通过「号码属地查询工具」验证是否与宣称地区一致，某案例显示深圳用户购买「北京属地卡」实际IP位于缅北。"
            else -> ""
        }
    }

    /**
     * 获取详情标题
     */
    private fun getTitleText(): String {
        // Titles are grouped rather than mapped one by one: 0 to 2 share the first title. Any
        // other value, including negative numbers or values above 5, takes the else branch. So
        // unlike the other getters, an invalid index still gets a non-empty title.
        return when (contentType) {
            0, 1, 2 -> "省流支招"
            else -> "话费优化"
        }
    }

    /**
     * 获取详情副标题
     */
    private fun getSubtitleText(): String {
        // This uses the same six-way mapping as getIconRes and getDetailText. For example, index 2
        // gives the subtitle that introduces the chat-app settings article.
        when (contentType) {
            0 -> return "手机流量总是不够用？10个日常习惯帮你省下30%流量"
            1 -> return "iOS/Android专属：这样设置让每月流量多撑7天"
            2 -> return "微信这些功能竟是吃流量大户！90%人不知道的关闭方法"
            3 -> return "三大运营商套餐对比：这样组合办理每年省600元"
            4 -> return "保号套餐+流量卡的组合艺术，月租20元也能畅快上网"
            5 -> return "话费充值猫腻大起底：这些渠道充值竟有9折优惠"
        }
        // Any index other than 0 to 5 leaves the subtitle blank.
        return ""
    }


}
